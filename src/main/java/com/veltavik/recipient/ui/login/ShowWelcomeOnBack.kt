package com.veltavik.recipient.ui.login

/**
 * Moves back to Welcome while leaving loading and error unchanged.
 */
object ShowWelcomeOnBack : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.Welcome
        )
}
