/*
 * Watches authentication and exposes a user-data refresh for the home screen.
 */
package com.veltavik.recipient.ui.home

import androidx.lifecycle.viewModelScope
import home.HomePresenter
import app.ui.extensions.launchInViewModelScope
import com.veltavik.auth.AuthManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel

/** Leaves for login once signed out. */
class HomeViewModel(private val authManager: AuthManager) : BaseViewModel<HomePresenter, HomeAction>({ HomePresenter }) {

  init {
    // A null user means signed out; every such emission sends Exit for as long as the view-model
    // scope lives.
    authManager.observeAuthentication().filter { it == null }.onEach { sendEvent(HomeAction.Exit) }.launchIn(viewModelScope)
  }

  fun refresh() {
    launchInViewModelScope {
      authManager.refreshUserData()
    }
  }
}
