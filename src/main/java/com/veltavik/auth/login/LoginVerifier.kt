package com.veltavik.auth.login

import app.time.model.CommonUtils
import com.veltavik.auth.SignInType
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.veltavik.kit.base.mapEach
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import app.auth.di.mapError
import kotlinx.coroutines.tasks.await
import o7.SignInMethodMapper
import o7.UserMapper
import u7.FetchSignInMethodsEvents
import u7.InvalidEmailEvents
import u7.LoginEvent
import u7.NewUserEvent
import u7.Tracker

/**
 * Helper class to check if email is valid and verify login correctness; has common functions for different Login-Providers.
 */
class LoginVerifier(
    private val firebaseAuth: FirebaseAuth,
    private val tracker: Tracker,
    private val signInMethodMapper: SignInMethodMapper,
    private val userMapper: UserMapper,
) {

    /**
     * Validates locally before any network call; an invalid address is tracked and rejected with
     * an exception instead of returning an empty list.
     */
    suspend fun fetchSignInMethods(email: String): List<SignInType> {
        if (!CommonUtils.isValidEmail(email)) {
            tracker.track(InvalidEmailEvents.INVALID_EMAIL)
            throw IllegalArgumentException()
        }
        tracker.track(FetchSignInMethodsEvents.REQUEST)
        // A null method list becomes empty, and methods the mapper cannot translate are dropped,
        // so the result may be empty for a known email.
        return firebaseAuth.fetchSignInMethodsForEmail(email)
            .await()
            .signInMethods
            .orEmpty()
            .mapEach(signInMethodMapper)
            .filterNotNull()
    }

    /**
     * Throws if the result carries no user; a missing new-user flag counts as a returning user.
     */
    fun mapToLoginResult(authResult: AuthResult) = LoginResult.SuccessfulLogin(
        authentication = checkNotNull(authResult.user?.let(userMapper::map)) { "Not logged in" },
        newUser = authResult.additionalUserInfo?.isNewUser == true,
    )

    /**
     * Requires a signed-in user, as the non-null assertion throws otherwise; only Firebase
     * exceptions are mapped to a failure result.
     */
    suspend fun link(credential: AuthCredential, eventOrigin: TrackedLoginType) = try {
        firebaseAuth.currentUser!!
            .linkWithCredential(credential)
            .await()
            .also {
                // Tracks before mapping, so the login event is recorded even if mapping then
                // throws for a missing user.
                tracker.track(LoginEvent(eventOrigin))
            }
            .let(::mapToLoginResult)
    } catch (exception: FirebaseException) {
        mapError(exception)
    }

    suspend fun signIn(credential: AuthCredential, eventOrigin: TrackedLoginType) = try {
        firebaseAuth
            .signInWithCredential(credential)
            .await()
            .let(::mapToLoginResult)
            .also {
                // Tracks only after mapping succeeds, so no events are sent for a result without a
                // user.
                tracker.track(LoginEvent(eventOrigin))
                tracker.track(NewUserEvent(it.newUser))
            }
    } catch (exception: FirebaseException) {
        mapError(exception)
    }
}
