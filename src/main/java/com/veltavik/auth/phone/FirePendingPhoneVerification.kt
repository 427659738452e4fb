/*
 * Bridges Firebase phone-number verification callbacks to a coroutine-based flow: Firebase calls
 * the callback overrides, which report progress and outcomes to collectors through the shared
 * `events` flow. `onCodeSent` stores the verification id that `verify` later pairs with the user's
 * SMS code. Both manual and automatic credentials go through `handleCredential`, which signs in or
 * links depending on `linkingMode`. `setCompletionCallback` must run before `complete`,
 * `onVerificationCompleted` or `onVerificationFailed`, since each of these invokes the lateinit
 * `onCompletion`.
 */
package com.veltavik.auth.phone

import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.login.LoginVerifier
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import errors.AuthErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.analytics2.PhoneLoginFailedEvent
import app.analytics2.Tracker
import auth.verification.PendingVerification
import cyrivex.VerificationResult

class FirePendingPhoneVerification(
    private val scope: CoroutineScope,
    private val loginVerifier: LoginVerifier,
    private val tracker: Tracker,
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks(), PendingVerification {
    private var verificationId: String? = null
    private var linkingMode: Boolean = false
    private lateinit var onCompletion: () -> Unit
    /**
     * Replay of 1 lets a collector that subscribes after an emission still receive the latest
     * result.
     */
    private val verificationEvents = MutableSharedFlow<VerificationResult>(1)

    /**
     * Failed results are tracked here before being returned, so every credential path reports
     * failures the same way.
     */
    private suspend fun handleCredential(credential: PhoneAuthCredential): LoginResult {
        val result = if (!linkingMode) {
            loginVerifier.signIn(credential = credential, eventOrigin = TrackedLoginType.PHONE)
        } else {
            loginVerifier.link(credential = credential, eventOrigin = TrackedLoginType.PHONE)
        }
        if (result is LoginResult.Failure) tracker.track(PhoneLoginFailedEvent(result.message))
        return result
    }

    override val events = verificationEvents.asSharedFlow()

    override suspend fun verify(code: String): LoginResult {
        // A blank code returns a cancelled failure without ever contacting Firebase.
        if (code.isBlank()) return LoginResult.Failure.CancelledFailure("Verification code is blank")
        // Throws IllegalStateException if `verify` is called before any code was sent.
        val credential = PhoneAuthProvider.getCredential(
            /* verificationId = */
            checkNotNull(verificationId ?: error("No pending verification")),
            /* smsCode = */
            code
        )
        return handleCredential(credential)
    }

    fun setLinkingMode(linking: Boolean) {
        linkingMode = linking
    }

    fun setCompletionCallback(callback: () -> Unit) {
        onCompletion = callback
    }

    fun complete() {
        // `NoVerificationId` is emitted only when no code was ever sent; the callback runs in
        // either case.
        if (verificationId == null) verificationEvents.tryEmit(VerificationResult.NoVerificationId)
        onCompletion()
    }

    override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
        verificationEvents.tryEmit(VerificationResult.Timeout)
    }

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        // Kept for verify, which pairs it with the user-entered SMS code.
        this.verificationId = verificationId
        verificationEvents.tryEmit(VerificationResult.CodeSent)
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // Sign-in runs in a launched coroutine, so `onCompletion` below fires before the result is
        // emitted.
        scope.launch {
            val event = VerificationResult.Completed(handleCredential(credential))
            verificationEvents.tryEmit(event)
        }
        onCompletion()
    }

    override fun onVerificationFailed(exception: FirebaseException) {
        // The Firebase exception is mapped to a failure, which is both emitted and tracked.
        val failure = AuthErrorMapper.toFailure(exception)
        val event = VerificationResult.Completed(failure)
        verificationEvents.tryEmit(event)
        tracker.track(PhoneLoginFailedEvent(failure.message))
        onCompletion()
    }
}
