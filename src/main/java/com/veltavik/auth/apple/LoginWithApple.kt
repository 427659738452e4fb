/*
 * Signs a user in with Apple through Firebase's OAuth provider and returns a LoginResult,
 * reporting the attempt, success, sign-up outcome and failure to the tracker. It first tries to
 * complete any auth result Firebase already holds as pending. If there is none, or it fails, it
 * starts AppleSignInActivity and suspends until the deferred handed to that activity receives an
 * Activity. It then runs the provider flow on that activity. Both paths turn the Firebase result
 * into a LoginResult through loginVerifier.
 */
package com.veltavik.auth.apple

import android.app.Activity
import android.app.Application
import android.content.Intent
import errors.AuthErrorMapper
import app.di.set.ConfigSource
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.login.LoginVerifier
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.await
import java.util.Locale
import app.analytics2.LoginFailedEvent
import app.analytics2.LoggedInEvent
import app.analytics2.LoginAttemptEvent
import app.analytics2.SignUpOutcomeEvent
import app.analytics2.Tracker

class LoginWithApple(
    private val firebaseAuth: FirebaseAuth,
    private val loginVerifier: LoginVerifier,
    private val tracker: Tracker,
    private val application: Application,
    private val logger: ConfigSource,
) {

    suspend fun signInWithApple(): LoginResult {
        tracker.track(LoginAttemptEvent(TrackedLoginType.APPLE))

        val providerBuilder = OAuthProvider.newBuilder("apple.com")
        // Passes the device language code to the provider, for example "fr" when the default
        // locale is fr_FR.
        providerBuilder.addCustomParameter("locale", Locale.getDefault().language)

        // A non-null pending result belongs to a provider flow that is already under way, so it is
        // awaited instead of starting a second flow.
        val pendingResult = firebaseAuth.pendingAuthResult
        if (pendingResult != null) {
            try {
                val result = pendingResult.await()
                tracker.track(LoggedInEvent(TrackedLoginType.APPLE))
                return loginVerifier.mapToLoginResult(result).also { tracker.track(SignUpOutcomeEvent(it.newUser)) }
            } catch (error: FirebaseException) {
                // Pending result could not be completed: log it, then continue to the activity flow
                logger.logError(error)
            }
        }

        val activityDeferred = CompletableDeferred<Activity>()
        // The deferred is registered before the activity is started, so it is already in place
        // when the activity is created.
        AppleSignInActivity.setPending(activityDeferred)
        application.startActivity(
            Intent(application, AppleSignInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        val activity = activityDeferred.await()

        return try {
            val result = firebaseAuth
                .startActivityForSignInWithProvider(activity, providerBuilder.build())
                .await()
            tracker.track(LoggedInEvent(TrackedLoginType.APPLE))
            loginVerifier.mapToLoginResult(result).also { tracker.track(SignUpOutcomeEvent(it.newUser)) }
        } catch (error: FirebaseException) {
            AuthErrorMapper.toFailure(error).also {
                tracker.track(LoginFailedEvent(0, it.message))
            }
        } finally {
            // The activity only hosts the provider flow, so it ends with it, whatever the outcome.
            activity.finish()
        }
    }
}
