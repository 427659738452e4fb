/*
 * Clears only the loading flag, as done when no verification id arrives.
 */
package com.veltavik.recipient.ui.login

internal object StopLoadingState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(isLoading = false)
}
