package app.tracking

import app.analytics.TrackingEvent

/**
 * The sent name says "package" though the object name does not.
 */
object SaveClickedEvent : TrackingEvent("Save package clicked")
