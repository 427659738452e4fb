package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for editing delivery notes.
 */
object DeliveryNotesEditedEvent : TrackingEvent("Delivery notes edited")
