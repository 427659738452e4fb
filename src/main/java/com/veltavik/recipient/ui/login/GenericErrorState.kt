/*
 * Reducer that sets the error to the generic-error string id, leaving other fields unchanged.
 */
package com.veltavik.recipient.ui.login

import app.res.ids2.StringIds

internal object GenericErrorState : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(error = StringIds.genericError)
}
