/*
 * Singleton analytics event passing only the name "Delivery notes edited".
 */
package app.tracking

import app.analytics2.Event

object DeliveryNotesEditedEvent : Event("Delivery notes edited")
