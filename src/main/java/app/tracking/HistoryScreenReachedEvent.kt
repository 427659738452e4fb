package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for reaching the history screen.
 */
object HistoryScreenReachedEvent : TrackingEvent("History screen reached")
