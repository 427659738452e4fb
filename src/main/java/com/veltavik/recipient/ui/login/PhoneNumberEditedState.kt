/*
 * Reducer that turns loading on and clears any error, keeping the current screen.
 */
package com.veltavik.recipient.ui.login

internal object PhoneNumberEditedState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(isLoading = true, error = null)
}
