/*
 * Reducer that shows the given titled screen and stops loading together, as done after a code is
 * sent.
 */
package com.veltavik.recipient.ui.login

internal class TitledScreenState(private val screen: LoginScreen.TitledScreen) : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) =
    state.copy(isLoading = false, screen = screen)
}
