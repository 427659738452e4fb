/*
 * Signs a user in with email and password, or creates the account when the email has no sign-in
 * methods yet. It can also link an email credential to the user who is already signed in. Both
 * entry points reject a blank password before calling Firebase and return a LoginResult. Failures
 * are mapped by AuthErrorMapper and reported as password error events through reportError.
 */
package com.veltavik.auth.email

import errors.AuthErrorMapper
import com.veltavik.auth.SignInType
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.login.LoginVerifier
import com.veltavik.kit.analytics.tracking.Events
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import app.analytics2.LoggedInEvent
import app.analytics2.LoginAttemptEvent
import app.analytics2.SignUpOutcomeEvent
import app.analytics2.Tracker

class LoginWithEmail(
    private val firebaseAuth: FirebaseAuth,
    private val loginVerifier: LoginVerifier,
    private val tracker: Tracker,
) {
    suspend fun signInWithEmailAndPassword(email: String, password: String): LoginResult {
        // A blank password is empty or only whitespace, such as "   ". It returns early, before
        // the attempt event is tracked.
        if (password.isBlank()) return LoginResult.Failure.CancelledFailure("Password is blank")
        tracker.track(LoginAttemptEvent(TrackedLoginType.EMAIL))
        // This lookup sits outside the try, so its exceptions reach the caller unmapped.
        val methods = loginVerifier.fetchSignInMethods(email)
        return try {
            val result = when {
                // Sign-in methods that include EMAIL_PASSWORD sign the user in. An empty list
                // creates the account. Any other list, such as one with only another provider,
                // throws IllegalStateException, which the generic catch maps to a Failure.
                SignInType.EMAIL_PASSWORD in methods ->
                    firebaseAuth.signInWithEmailAndPassword(email, password).await()
                methods.isEmpty() ->
                    firebaseAuth.createUserWithEmailAndPassword(email, password).await()
                else -> error("This email exists but is not a password provider")
            }
            tracker.track(LoggedInEvent(TrackedLoginType.EMAIL))
            loginVerifier.mapToLoginResult(result).also { tracker.track(SignUpOutcomeEvent(it.newUser)) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AuthErrorMapper.toFailure(error).also {
                reportError(it)
            }
        }
    }

    /**
     * Tracks no attempt or success events; only failures are reported.
     */
    suspend fun linkEmailAndPassword(email: String, password: String): LoginResult {
        if (password.isBlank()) return LoginResult.Failure.CancelledFailure("Password is blank")
        return try {
            // Requires a signed-in user: a null currentUser throws NullPointerException, which the
            // FirebaseException catch does not handle.
            firebaseAuth.currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(email, password))
                .await().let(loginVerifier::mapToLoginResult)
        } catch (error: FirebaseException) {
            AuthErrorMapper.toFailure(error).also {
                reportError(it)
            }
        }
    }

    private fun reportError(failure: LoginResult.Failure) {
        // InvalidFailure is reported as ALREADY_EXISTS. NetworkFailure and every other failure are
        // reported as OTHER, and each keeps the failure's message.
        val trackedError: Events.PasswordError = when (failure) {
            is LoginResult.Failure.InvalidFailure ->
                Events.PasswordError(Events.PasswordError.Type.ALREADY_EXISTS, failure.message)
            is LoginResult.Failure.NetworkFailure ->
                Events.PasswordError(Events.PasswordError.Type.OTHER, failure.message)
            else -> Events.PasswordError(Events.PasswordError.Type.OTHER, failure.message)
        }
        tracker.track(trackedError)
    }
}
