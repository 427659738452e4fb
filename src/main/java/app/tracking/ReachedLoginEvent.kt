package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the login screen.
 */
object ReachedLoginEvent : TrackingEvent("Reached login")
