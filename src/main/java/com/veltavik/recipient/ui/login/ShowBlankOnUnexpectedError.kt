package com.veltavik.recipient.ui.login

/**
 * Shows Blank but keeps error, unlike ShowBlankScreen, which clears it.
 */
object ShowBlankOnUnexpectedError : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.Blank
        )
}
