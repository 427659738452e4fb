package com.veltavik.recipient.ui.login

/**
 * Clears only the loading flag; screen and error are kept as they were.
 */
object HideLoadingAfterLogin : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(isLoading = false)
}
