package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for resuming the app.
 */
object AppResumedEvent : TrackingEvent("App resumed")
