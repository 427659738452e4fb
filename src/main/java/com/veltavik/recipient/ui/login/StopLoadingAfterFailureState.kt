/*
 * Clears only the loading flag, as done when phone verification completes.
 */
package com.veltavik.recipient.ui.login

internal object StopLoadingAfterFailureState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(isLoading = false)
}
