/*
 * Switches to the Welcome screen, keeping the loading and error values unchanged.
 */
package com.veltavik.recipient.ui.login

object ShowWelcomeFromEmailSignIn : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.Welcome
        )
}
