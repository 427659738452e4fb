/*
 * Reducer that swaps only the screen to EmailLinkWithPassword for the given email, keeping every
 * other field.
 */
package com.veltavik.recipient.ui.login

internal class EmailLinkWithPasswordState(private val email: String) : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) =
    state.copy(screen = LoginScreen.EmailLinkWithPassword(email))
}
