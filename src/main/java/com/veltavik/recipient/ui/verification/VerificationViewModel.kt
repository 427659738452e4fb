/*
 * Runs an email-verification screen. On creation it fills the title and message, sends a
 * verification email if the signed-in user still needs one, and listens on a shared event queue
 * for verify-email push actions that carry a code. A pushed code that verifies, or a resume that
 * finds nothing pending, goes through finishVerification, which syncs the session before emitting
 * Continue. Button handlers resend the email, open a mail app, or drop email sign-in.
 */
package com.veltavik.recipient.ui.verification

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.res.ids2.StringIds
import app.ui.extensions.launchInViewModelScope
import app.verification.di.VerificationPresenter
import com.veltavik.auth.AuthManager
import com.veltavik.auth.SignInType
import com.veltavik.kit.EventQueue
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.utils.UserSessionManager
import text.stringOf as fromString
import text.stringRes as fromRes
import system.SystemPackageManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import viewmodel.BaseViewModel

internal class VerificationViewModel constructor(
  savedStateHandle: SavedStateHandle,
  private val application: Application,
  private val eventBus: EventQueue<PushAction>,
  private val systemPackageManager: SystemPackageManager,
  private val authManager: AuthManager,
  private val userSessionManager: UserSessionManager
) : BaseViewModel<VerificationPresenter, VerificationAction>(
  initialState = {
    VerificationPresenter()
  }
) {

  init {
    // The title is formatted with the current uid, or with an empty argument when no user is
    // signed in; the message uses the device email, or the fallback string when none is known.
    setState { copy(title = fromString(application.getString(StringIds.verificationTitle, authManager.currentUser?.uid ?: "")), message = fromString(application.getString(StringIds.verificationMessage, systemPackageManager.emailAddress ?: application.getString(StringIds.emailFallback))), navigateBackEnabled = true) }

    // Sends an email only when a refresh shows the address is still unverified, so an already
    // verified or anonymous user gets none.
    this.launchInViewModelScope { if(awaitingVerification()) authManager.requestEmailVerification() }

    this.launchInViewModelScope {
      // Only verify-email intents that have not been consumed yet reach the collector
      eventBus.asFlow()
        .filter { it.event is PushAction.VerifyEmail }
        .mapNotNull { it.applyAndGet() }
        .collect {
          // The cast cannot fail because the filter above passes only VerifyEmail events.
          val event = (it as PushAction.VerifyEmail)
          // A code that verifies ends the screen through finishVerification; a rejected one only shows a toast
          // and keeps waiting.
          if (authManager.verifyEmail(event.code)) {
            finishVerification()
          } else sendEvent(VerificationAction.Toast(fromRes(StringIds.verificationFailed)))
        }
    }
  }

  // Refreshes the user first so the verified state is read fresh; true only for a signed-in,
  // non-anonymous user whose email is not verified yet, so a missing user counts as not awaiting.
  private suspend fun awaitingVerification() = authManager.refreshUserData().let {
    with(authManager.currentUser) {
      this?.uid != null && this@with?.isAnonymous == false && !isEmailVerified
    }
  }

  private fun finishVerification() {
    userSessionManager.syncAuthenticationState()
    sendEvent(VerificationAction.Continue)
  }

  // Throws when there is no user or no provider list; a size of one means email is the only
  // sign-in method.
  private fun hasSingleAccount() = authManager.currentUser?.providers?.let {
    it.size == 1
  } ?: throw IllegalStateException("Not logged in")

  fun onResume() {
    this.launchInViewModelScope {
      // Also catches verification completed outside the app while paused. With no user,
      // awaitingVerification is false, so this finishes too.
      if (!awaitingVerification()) finishVerification()
    }
  }

  fun onForgetButtonTapped() {
    this.launchInViewModelScope {
      // With one provider, unlinking would leave no way to sign in, so the user is logged out
      // instead.
      if(hasSingleAccount()) {
        userSessionManager.logout()
      } else {
        authManager.unlinkProvider(SignInType.EMAIL_PASSWORD)
        sendEvent(VerificationAction.Continue)
      }
    }
  }

  fun onOpenMailAppTapped(){
    sendEvent(VerificationAction.OpenIntent(systemPackageManager.getOpenMailAppIntent()))
  }
  fun onResendButtonTapped() {
    this.launchInViewModelScope {
      authManager.requestEmailVerification()
      sendEvent(VerificationAction.Toast(fromRes(StringIds.verificationEmailSent)))
    }
  }

  // Returns true for every back press.
  fun onBackPressed(): Boolean = true
}
