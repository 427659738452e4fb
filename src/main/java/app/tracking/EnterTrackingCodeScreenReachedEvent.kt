package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the enter tracking code screen.
 */
object EnterTrackingCodeScreenReachedEvent : TrackingEvent("Enter tracking code screen reached")
