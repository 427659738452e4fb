package app.analytics

import e7.Amplitude
import e7.AmplitudeClient
import session.SessionProvider
import tracking.ServiceRegistrar

object AnalyticsModule {

  fun provideAmplitudeTracker(
    amplitudeTracker: AmplitudeTracker,
  ): ServiceRegistrar = amplitudeTracker

  /**
   * The client comes from Amplitude.getInstance, not from a new instance built per caller.
   */
  fun provideAmplitudeClient(): AmplitudeClient = Amplitude.getInstance()

  fun provideAnalyticsProvider(
    provider: AmplitudeSessionProvider,
  ): SessionProvider = provider
}
