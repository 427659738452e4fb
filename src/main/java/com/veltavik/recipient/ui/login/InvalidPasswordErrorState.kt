/*
 * Reducer that sets the error to the invalid-password string id; every other field stays as it
 * was.
 */
package com.veltavik.recipient.ui.login

import app.res.ids2.StringIds

internal object InvalidPasswordErrorState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(error = StringIds.invalidPassword)
}
