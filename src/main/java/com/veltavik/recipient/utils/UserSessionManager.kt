/*
 * Holds the signed-in user's dependency graph in a SessionComponent and rebuilds it on logout, so
 * every session starts with fresh objects. On construction it builds the component and starts a
 * loop that logs out whenever the auth manager reports the session expired. resume and
 * reinitializeSession push the current user to each login state and reconcile the stored recipient
 * emails with the user's primary email. All background work runs on the shared scope, and logout
 * cancels all of it before tearing down state.
 */
package com.veltavik.recipient.utils

import com.veltavik.auth.AuthManager
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.CircuitRecipientApp
import app.di.SessionComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.preferences.PreferenceDataSource
import result.getOrNull
import app.tracking.VerifiedEmailAddressEvent

class UserSessionManager(
    private val circuitRecipientApp: CircuitRecipientApp,
    private val preferencesDataSource: PreferenceDataSource,
    private val scope: CoroutineScope
) {
    /**
     * Assigned in init before any reader runs, then replaced on every logout, so references taken
     * earlier point at the old component.
     */
    lateinit var sessionComponent: SessionComponent

    init {
        initSessionComponent()
        awaitSessionExpiry()
    }

    // Each logout cancels this loop with the scope's other children and starts it again.
    private fun awaitSessionExpiry() {
        scope.launch {
            while (true) {
                sessionComponent.authManager.awaitSessionExpired()
                // logout is not a suspend function, so it runs to the end even though it cancels
                // the coroutine that calls it.
                logout()
            }
        }
    }

    /**
     * Read through the current component on each access, so after logout it returns the new
     * component's auth manager.
     */
    private val authManager: AuthManager
        get() = sessionComponent.authManager

    private fun initializeSession() {
        if (!authManager.isLoggedIn) return
        val currentUser = authManager.currentUser
        // The user is captured before launch, and this coroutine is not ordered against the sync
        // started below.
        scope.launch {
            val externalId = sessionComponent.recipientUtils.getExternalId()
            // Notify each login state of the current user
            for (loginState in sessionComponent.loginStates) {
                loginState.update(
                    externalId,
                    currentUser?.email,
                    currentUser?.phone,
                    currentUser?.name
                )
            }
        }
        syncAuthenticationState()
    }

    private fun initSessionComponent() {
        sessionComponent = circuitRecipientApp.component.appInstance().build()
    }

    fun resume() {
        for (loginState in sessionComponent.loginStates) {
            loginState.resume()
        }
        if (authManager.isLoggedIn) {
            initializeSession()
        }
    }

    fun reinitializeSession() {
        initializeSession()
    }

    fun logout() {
        // Cancels the shared scope's children, including the expiry loop (started again below on
        // the new component) and any pending sync, before state is torn down.
        scope.coroutineContext.cancelChildren()

        for (loginState in sessionComponent.loginStates) {
            loginState.pause()
        }

        authManager.logout()

        preferencesDataSource.clear()

        // Captured before initSessionComponent replaces the component, so the old session's token
        // is the one deleted.
        val pushTokenSource = sessionComponent.pushTokenSource
        // Launched after cancelChildren, so the cancellation above does not stop it.
        scope.launch(Dispatchers.IO) {
            pushTokenSource.deleteToken()
        }

        initSessionComponent()

        for (loginState in sessionComponent.loginStates) {
            loginState.resume()
        }
        awaitSessionExpiry()
    }

    /**
     * The Job is returned so callers can wait for the sync or cancel it.
     */
    fun syncAuthenticationState(): Job {
        return scope.launch {
            val settingsRepository = sessionComponent.settingsRepository
            // Without a user or locally cached settings, nothing is saved or tracked.
            val currentUser = authManager.currentUser ?: return@launch
            val settings = settingsRepository.fetchSettings(Freshness.LOCAL)
            val recipient = settings.getOrNull() ?: return@launch

            // List equality depends on order and size: primary email "a" against stored ["a", "b"]
            // differs, so the settings are saved again.
            if (listOf(currentUser.primaryEmail) != recipient.emails) {
                settingsRepository.saveSettings(currentUser, emptyMap())
                sessionComponent.tracker.track(VerifiedEmailAddressEvent)
            }
        }
    }
}
