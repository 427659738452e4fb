/*
 * One-off signals from the login flow; only ShowToast and ShowForgotPassword carry data: a string
 * resource id and an email.
 */
package com.veltavik.recipient.ui.login

import androidx.annotation.StringRes

sealed class LoginEvent {
    data class ShowToast(@StringRes val res: Int) : LoginEvent()
    object Dismiss : LoginEvent()
    object NavigateBack : LoginEvent()
    data class ShowForgotPassword(val email: String) : LoginEvent()
    object Finish : LoginEvent()
    object Verify : LoginEvent()
}
