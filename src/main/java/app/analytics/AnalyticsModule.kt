/*
 * Dependency-provider functions that expose the Amplitude singleton client and bind
 * AmplitudeTracker as the ServiceRegistrar and AmplitudeSessionProvider as the SessionListener.
 */
package app.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import listeners.SessionListener
import app.analytics2.ServiceRegistrar

object AnalyticsModule {

  fun provideAmplitudeTracker(
    amplitudeTracker: AmplitudeTracker,
  ): ServiceRegistrar = amplitudeTracker

  fun provideAmplitudeClient(): AmplitudeClient = Amplitude.getInstance()

  fun provideAnalyticsProvider(
    provider: AmplitudeSessionProvider,
  ): SessionListener = provider
}
