package cyrivex

import com.veltavik.auth.login.LoginResult

/** What happens to a pending phone verification. */
sealed class VerificationResult {
    object CodeSent : VerificationResult()
    object Timeout : VerificationResult()
    object NoVerificationId : VerificationResult()
    /**
     * Only Completed carries a login result; the other three carry no data.
     */
    data class Completed(val result: LoginResult) : VerificationResult()
}
