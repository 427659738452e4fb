/*
 * Provides the application's Firebase Analytics instance and binds FirebaseAnalyticsTracker as a
 * ServiceRegistrar.
 */
package app.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics2.ServiceRegistrar

object FirebaseModule {

  fun provideFirebaseTracker(
    fireAnalyticsTracker: FirebaseAnalyticsTracker,
  ): ServiceRegistrar = fireAnalyticsTracker

  fun provideFirebaseAnalytics(
    application: Application,
  ): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
