package com.veltavik.recipient.ui.login

/**
 * The starting state is the Blank screen, with no error and no load in progress.
 */
data class LoginState(
    val description: String = "",
    val expired: Boolean = false,
    val loading: Boolean = false,
    val screen: LoginScreen = LoginScreen.Blank,
    val errorInput: Int? = null
)
