/*
 * Counts calls per key in preferences within a fixed window that restarts once duration has passed
 * since the last reset.
 */
package app.analytics2

import app.preferences.PreferenceDataSource
import app.preferences.instantPreference
import app.preferences.intPreference
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class DataStoreThrottler(
  private val dataSource: PreferenceDataSource,
) : ServiceSource {
  override fun shouldAllow(key: String, max: Int, duration: Duration): Boolean {
    // A zero, negative or Int.MAX_VALUE max means unlimited and touches no stored state.
    if (max == Int.MAX_VALUE || max <= 0) return true

    val lastResetKey = "last_reset_" + key
    val lastReset = dataSource.instantPreference(lastResetKey, defaultValue = Instant.EPOCH)
    val count = dataSource.intPreference("count_$key", defaultValue = 0)

    if (Instant.now() >= lastReset.get().plus(duration)) {
      count.set(0)
      lastReset.set(Instant.now())
    }

    // finally bumps the count after the comparison, so with max 5 the counts 0 to 4 pass and the
    // sixth call in a window is denied.
    try {
      return max > count.get()
    } finally {
      count.set(count.get() + 1)
    }
  }
}
