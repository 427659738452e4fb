/*
 * Shared steps for the login providers: validating an email and listing its sign-in methods, and
 * turning a credential into a LoginResult by signing in or by linking it to the current user. Both
 * credential paths map the AuthResult through mapToLoginResult, track analytics, and return a
 * Failure for any FirebaseException.
 */
package com.veltavik.auth.login

import app.time.model.CommonUtils
import com.veltavik.auth.SignInType
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.veltavik.kit.base.mapEach
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import errors.AuthErrorMapper
import kotlinx.coroutines.tasks.await
import app.auth.FirebaseUserMapper
import app.auth.SignInTypeMapper
import app.analytics2.EmailProvidedEvent
import app.analytics2.InvalidEmailEvent
import app.analytics2.LoggedInEvent
import app.analytics2.SignUpOutcomeEvent
import app.analytics2.Tracker

/**
 * Helper class to check if email is valid and verify login correctness; has common functions for different Login-Providers.
 */
class LoginVerifier(
    private val firebaseAuth: FirebaseAuth,
    private val tracker: Tracker,
    private val signInMethodMapper: SignInTypeMapper,
    private val userMapper: FirebaseUserMapper,
) {

    suspend fun fetchSignInMethods(email: String): List<SignInType> {
        // Invalid emails are tracked and rejected before any Firebase call.
        if (!CommonUtils.isValidEmail(email)) {
            tracker.track(InvalidEmailEvent)
            throw IllegalArgumentException()
        }
        tracker.track(EmailProvidedEvent)
        // A null method list becomes empty, and methods the mapper turns into null are dropped.
        return firebaseAuth.fetchSignInMethodsForEmail(email)
            .await()
            .signInMethods
            .orEmpty()
            .mapEach(signInMethodMapper)
            .filterNotNull()
    }

    /**
     * Throws IllegalStateException if there is no user or the mapper yields null; newUser is false
     * when additionalUserInfo is missing.
     */
    fun mapToLoginResult(authResult: AuthResult) = LoginResult.SuccessfulLogin(
        authentication = checkNotNull(authResult.user?.let(userMapper::convert)) { "Not logged in" },
        newUser = authResult.additionalUserInfo?.isNewUser == true,
    )

    suspend fun link(credential: AuthCredential, eventOrigin: TrackedLoginType) = try {
        // With no signed-in user this throws NullPointerException, which is not caught below.
        firebaseAuth.currentUser!!
            .linkWithCredential(credential)
            .await()
            .also {
                tracker.track(LoggedInEvent(eventOrigin))
            }
            .let(::mapToLoginResult)
    } catch (exception: FirebaseException) {
        AuthErrorMapper.toFailure(exception)
    }

    suspend fun signIn(credential: AuthCredential, eventOrigin: TrackedLoginType) = try {
        firebaseAuth
            .signInWithCredential(credential)
            .await()
            .let(::mapToLoginResult)
            .also {
                // Tracked only after mapping succeeds; link tracks before mapping and records no
                // sign-up outcome.
                tracker.track(LoggedInEvent(eventOrigin))
                tracker.track(SignUpOutcomeEvent(it.newUser))
            }
    } catch (exception: FirebaseException) {
        AuthErrorMapper.toFailure(exception)
    }
}
