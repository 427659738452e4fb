/*
 * Reducer that stops loading and sets the generic error id in a single copy.
 */
package com.veltavik.recipient.ui.login

import app.res.ids2.StringIds

internal object ResetEmailErrorState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) =
    state.copy(isLoading = false, error = StringIds.genericError)
}
