/*
 * Keeps the profile state in sync with the stored recipient and the signed-in account, and handles
 * taps from the profile list. Recipient updates flow into setState, and the fragment renders the
 * result. Link taps are tracked and sent as events asking the fragment to open the login screen in
 * add-phone or add-email mode, while logout goes straight to the session manager.
 */
package com.veltavik.recipient.ui.profile

import app.tracking.AddSecondaryAuthClickedEvent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import com.veltavik.auth.AuthManager
import androidx.lifecycle.flowWithLifecycle
import app.model.Recipient
import com.veltavik.recipient.utils.UserSessionManager
import com.veltavik.recipient.utils.navigation.AppGraph
import app.ui.extensions.launchInViewModelScope
import app.analytics2.Tracker
import recipient.GetRecipient
import viewmodel.BaseViewModel

class ProfileViewModel(
  savedStateHandle: SavedStateHandle,
  private val lifecycle: Lifecycle,
  private val getRecipient: GetRecipient,

  private val userSessionManager: UserSessionManager,
  private val tracker: Tracker,
  private val authManager: AuthManager
) : BaseViewModel<ProfileState, ProfileEvent>({ ProfileState() }),
  ProfileEpoxyController.Callback {

  init {
    launchInViewModelScope {
      // Updates are collected only while lifecycle is at least started, so they pause in the
      // background.
      getRecipient.observe()
        .flowWithLifecycle(lifecycle)
        .collect { updateState(it) }
    }
  }

  private fun updateState(recipient: Recipient) {
    // Without a signed-in user, the update is dropped and the previous state stays on screen.
    val user = authManager.currentUser ?: return
    // Link cards appear for whichever sign-in method the account lacks: an account with an email
    // but no phone gets showLinkPhone true and only the phone card.
    setState {
      copy(
        title = recipient.name,
        image = user.photoUrl?.let { Uri.parse(it) },
        emails = recipient.emails,
        phone = recipient.phone,
        showLinkEmail = user.email == null,
        showLinkPhone = user.phone == null
      )
    }
  }

  override fun onAddPhoneClicked() {
    tracker.track(AddSecondaryAuthClickedEvent)
    sendEvent(ProfileEvent.OpenLoginScreen(AppGraph.LoginArgs(AppGraph.LoginArgs.UpdateLoginType.ADD_PHONE)))
  }

  override fun onAddEmailClicked() {
    tracker.track(AddSecondaryAuthClickedEvent)
    sendEvent(ProfileEvent.OpenLoginScreen(AppGraph.LoginArgs(AppGraph.LoginArgs.UpdateLoginType.ADD_EMAIL)))
  }

  // Sends no event, so this screen itself triggers no navigation on logout.
  override fun onLogoutClicked() {
    userSessionManager.logout()
  }
}
