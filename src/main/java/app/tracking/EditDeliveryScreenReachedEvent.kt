package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the edit delivery screen.
 */
object EditDeliveryScreenReachedEvent : TrackingEvent("Edit delivery screen reached")
