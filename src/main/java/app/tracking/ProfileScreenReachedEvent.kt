package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the profile screen.
 */
object ProfileScreenReachedEvent : TrackingEvent("Profile screen reached")
