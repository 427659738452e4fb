package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the tracking screen.
 */
object TrackingScreenReachedEvent : TrackingEvent("Tracking screen reached")
