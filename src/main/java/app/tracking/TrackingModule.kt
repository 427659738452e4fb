/*
 * Provides the analytics tracker, an AnalyticsEngine built from the registered services, a
 * throttling source and the default provider set. It also provides the throttle state, kept in a
 * preference store named "data_event_throttle".
 */
package app.tracking

import app.analytics2.AnalyticsEngine
import app.analytics2.ServiceRegistrar
import app.analytics2.ServiceSource
import app.analytics2.Tracker
import app.preferences.PreferenceDataSource

interface TrackingModule {
  companion object Providers {
    fun createEventTracker(
      plugins: Set<@JvmSuppressWildcards ServiceRegistrar>,
      throttler: ServiceSource
    ): Tracker {
      return AnalyticsEngine(plugins, throttler, TrackingProviderSets.DEFAULT_PROVIDERS)
    }

    fun createThrottlePreferences(preferencesFactory: PreferenceDataSource.Factory) =
      preferencesFactory.create("data_event_throttle")
  }
}
