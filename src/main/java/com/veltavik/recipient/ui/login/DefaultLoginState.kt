/*
 * Each call returns a new LoginState built from its default values.
 */
package com.veltavik.recipient.ui.login

internal object DefaultLoginState : () -> LoginState {
  override fun invoke() = LoginState()
}
