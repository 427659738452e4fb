package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for an app open.
 */
object AppOpenedEvent : TrackingEvent("App opened")
