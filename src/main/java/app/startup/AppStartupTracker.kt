/*
 * Tracks app lifecycle analytics as a session listener: resume registers this object for activity
 * lifecycle callbacks and tracks an opened event, preceded by an installed event when no user is
 * logged in, while pause unregisters it. Between those two calls, each start of MainActivity
 * tracks a resumed event; all other activity callbacks and session updates do nothing.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics2.Tracker
import app.tracking.AppInstalledEvent
import app.tracking.AppOpenedEvent
import app.tracking.AppResumedEvent
import com.veltavik.auth.AuthManager
import com.veltavik.recipient.ui.MainActivity
import listeners.SessionListener

/** Tracks state of application startup. */
class AppStartupTracker(
  private val application: Application,
  private val eventTracking: Tracker,
  private val authManager: AuthManager
) : SessionListener, Application.ActivityLifecycleCallbacks {

  override suspend fun update(externalId: String?, email: String?, phone: String?, name: String?) = Unit

  override fun pause() {
    application.unregisterActivityLifecycleCallbacks(this)
  }

  override fun resume() {
    application.registerActivityLifecycleCallbacks(this)

    if (!authManager.isLoggedIn) {
      eventTracking.track(AppInstalledEvent)
    }
    eventTracking.track(AppOpenedEvent)
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
  override fun onActivityDestroyed(activity: Activity) = Unit
  override fun onActivityPaused(activity: Activity) = Unit
  override fun onActivityResumed(activity: Activity) = Unit
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  /**
   * Only starts of MainActivity are tracked; starts of every other activity are ignored.
   */
  override fun onActivityStarted(activity: Activity) {
    if (activity is MainActivity) {
      eventTracking.track(AppResumedEvent)
    }
  }

  override fun onActivityStopped(activity: Activity) = Unit

}
