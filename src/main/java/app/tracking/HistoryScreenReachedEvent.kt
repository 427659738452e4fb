/*
 * Singleton analytics event passing only the name "History screen reached".
 */
package app.tracking

import app.analytics2.Event

object HistoryScreenReachedEvent : Event("History screen reached")
