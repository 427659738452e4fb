/*
 * Clears the loading flag, leaving screen and error untouched.
 */
package com.veltavik.recipient.ui.login

object HideLoading : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState =
        state.copy(isLoading = false)
}
