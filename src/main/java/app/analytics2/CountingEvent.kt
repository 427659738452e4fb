/*
 * Keeps a persisted counter under key and reports it at most once per day: each handle adds
 * increment, and when the throttler allows, onThrottled receives the total.
 */
package app.analytics2

import app.preferences.PreferenceDataSource
import app.preferences.intPreference
import org.threeten.bp.Duration

abstract class CountingEvent(
  private val key: String,
  private val increment: Int,
  dataSource: PreferenceDataSource,
) : EventPlugin {
  private val counterStore = dataSource.intPreference(key = key, defaultValue = 0)
  private var counter by counterStore

  @Synchronized
  final override fun handle(
    builder: EventBuilder,
    throttler: ServiceSource,
  ) {
    // Each call adds its increment, not 1.
    counter += increment
    if (throttler.shouldAllow(key = key, max = 1, duration = Duration.ofDays(1))) {
      onThrottled(builder, counter)
      // The reset comes only after reporting, so counts from denied calls roll into the next
      // report.
      counter = 0
    }
  }

  abstract fun onThrottled(builder: EventBuilder, count: Int)
}
