package com.veltavik.recipient.ui.login

/**
 * Shows SignInOptions and keeps any error that is already set.
 */
object ShowSignInOptionsFromPhone : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            screen = LoginScreen.SignInOptions
        )
}
