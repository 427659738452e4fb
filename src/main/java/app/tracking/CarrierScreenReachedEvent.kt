package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the carrier screen.
 */
object CarrierScreenReachedEvent : TrackingEvent("Carrier screen reached")
