/*
 * Reducer that moves to the EmailSignUp screen for the given email, keeping every other field.
 */
package com.veltavik.recipient.ui.login

internal class EmailSignUpState(private val email: String) : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(screen = LoginScreen.EmailSignUp(email))
}
