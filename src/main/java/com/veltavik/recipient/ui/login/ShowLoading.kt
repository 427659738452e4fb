/*
 * Starts loading and clears any earlier error, leaving the screen unchanged.
 */
package com.veltavik.recipient.ui.login

object ShowLoading : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(
            isLoading = true,
            error = null
        )
}
