package com.veltavik.recipient.ui.login

/**
 * Resets to the blank screen and clears error in the same copy.
 */
object ShowBlankScreen : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.Blank,
            error = null
        )
}
