package app.analytics2

import org.threeten.bp.Duration

/**
 * Event passes a one-day window, and CountingEvent passes max 1.
 */
interface ServiceSource {
  /** Whether [key] may be tracked, allowing it at most [max] times per [duration]. */
  fun shouldAllow(key: String, max: Int, duration: Duration): Boolean
}
