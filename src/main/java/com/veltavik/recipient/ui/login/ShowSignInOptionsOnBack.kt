package com.veltavik.recipient.ui.login

/**
 * Moves back to SignInOptions; loading and error stay as before.
 */
object ShowSignInOptionsOnBack : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.SignInOptions
        )
}
