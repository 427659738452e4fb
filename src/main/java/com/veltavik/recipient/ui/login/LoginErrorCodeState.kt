/*
 * Reducer that stores the caller's error code as the state's error, leaving other fields
 * unchanged.
 */
package com.veltavik.recipient.ui.login

internal class LoginErrorCodeState(private val errorCode: Int) : (LoginState) -> LoginState {
  override fun invoke(state: LoginState) = state.copy(error = errorCode)
}
