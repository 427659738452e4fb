package com.veltavik.recipient.ui.login

/**
 * Shows Welcome and keeps error, unlike ShowBlankScreen, which clears it.
 */
object ShowWelcomeForChangeEmail : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.Welcome
        )
}
