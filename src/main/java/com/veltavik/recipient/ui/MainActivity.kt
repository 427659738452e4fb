/*
 * Hosts the app's navigation and turns incoming intents into queued push actions that drive it.
 * onCreate injects dependencies and installs the fragment factory before super.onCreate. It
 * handles the launch intent only on a fresh start, then refreshes user data, sets up the
 * navigation graph and starts collecting queued actions. Intents that arrive later go through the
 * same queue via onNewIntent. When the session expires, the main intent is started again.
 */
package com.veltavik.recipient.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import app.di.AppFragmentFactory
import app.di.Injector
import app.ui.extensions.launchInLifecycleOwner
import navhost.navControllerOf
import navigation.navigateTo
import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds

import com.veltavik.auth.AuthManager
import com.veltavik.kit.EventQueue
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.utils.UserSessionManager
import com.veltavik.recipient.utils.intents.AppIntentProvider
import com.veltavik.recipient.utils.navigation.AppGraph

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class MainActivity : AppCompatActivity(LayoutIds.activityMain) {

  @Inject
  lateinit var fragmentFactory: AppFragmentFactory

  @Inject
  lateinit var authManager: AuthManager

  @Inject
  lateinit var userSessionManager: UserSessionManager

  @Inject
  lateinit var appIntentProvider: AppIntentProvider

  @Inject
  lateinit var eventQueue: EventQueue<PushAction>

  override fun onCreate(savedInstanceState: Bundle?) {
    installSplashScreen()
    Injector.component(this)
      .inject(this)

    // Set before super.onCreate so that fragments restored from saved state are also built by the
    // injected factory.
    supportFragmentManager.fragmentFactory = fragmentFactory


    super.onCreate(savedInstanceState)
    // A non-null bundle means the activity is being recreated, for example after rotation, and its
    // launch intent was already handled.
    if (savedInstanceState == null) handleDynamicLinkIntent(intent)
    createApp()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleDynamicLinkIntent(intent)
  }

  private fun createApp() {
    launchInLifecycleOwner {
      authManager.refreshUserData()
      // The login state is read only after refreshUserData completes, so the graph starts from
      // refreshed data.
      AppGraph.set(navControllerOf(this@MainActivity, ViewIds.navHostFragment), authManager.isLoggedIn)
      collectIntents()
      authManager.awaitSessionExpired()
      // Once the session has expired, start again from the main intent.
      startActivity(appIntentProvider.createMainIntent())
    }
  }

  private fun collectIntents() {
    // launchWhenStarted pauses collection while the activity is below STARTED, so navigation and
    // startActivity run only while it is visible.
    lifecycleScope.launchWhenStarted {
      eventQueue
        .asFlow()
        .onConsume<PushAction.OpenPackageScreen> { value ->
          navigateTo(navControllerOf(this@MainActivity, ViewIds.navHostFragment), ViewIds.detailsFragment, AppGraph.DetailsArgs(value.id))
        }
        .onConsume<PushAction.OpenLink> { value ->
          startActivity(
            Intent(Intent.ACTION_VIEW, value.link)
          )
        }
        .collect()
    }
  }

  private fun handleDynamicLinkIntent(intent: Intent) {
    // Resolves the intent into a push action and posts it to the event queue.
    launchInLifecycleOwner {
      val action = appIntentProvider.getAction(intent)
      if (action != null) {
        eventQueue.post(action)
      }
    }
  }
}
