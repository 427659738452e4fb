package verification

import com.veltavik.auth.login.LoginResult

/** What a phone verification reports while it runs. */
sealed class PhoneVerificationEvent {
    object CodeSent : PhoneVerificationEvent()
    object Timeout : PhoneVerificationEvent()
    object NoVerificationId : PhoneVerificationEvent()
    data class Completed(val result: LoginResult) : PhoneVerificationEvent()
}
