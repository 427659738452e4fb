/*
 * Immutable login UI snapshot that starts on Blank, not loading, with no error.
 */
package com.veltavik.recipient.ui.login

data class LoginState(
    val screen: LoginScreen = LoginScreen.Blank,
    val isLoading: Boolean = false,
    val error: Int? = null
)
