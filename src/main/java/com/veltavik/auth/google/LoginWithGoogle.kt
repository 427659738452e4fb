/*
 * Runs a Google sign-in flow and turns its result into an app login through LoginVerifier,
 * tracking analytics along the way. signInWithGoogle tracks an attempt, then getCredential builds
 * a sign-in client, opens GoogleSignInActivity and suspends on a CompletableDeferred until a
 * result intent arrives. A successful account's id token becomes a Firebase credential; any other
 * outcome is tracked as a failure and thrown. clearSignIn signs out through a newly built client.
 */
package com.veltavik.auth.google

import android.app.Application
import android.content.Intent
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.login.LoginVerifier
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics2.CanceledSignInEvent
import app.analytics2.LoginAttemptEvent
import app.analytics2.LoginFailedEvent
import app.analytics2.SignUpOutcomeEvent
import app.analytics2.Tracker
import auth.di.IdTokenProvider

class LoginWithGoogle(
    private val idTokenProvider: IdTokenProvider,
    private val loginVerifier: LoginVerifier,
    private val tracker: Tracker,
    private val application: Application,
    private val scope: CoroutineScope,
) {
    private suspend fun buildClient(): GoogleSignInClient {
        // The value from getIdToken is what requestIdToken receives as the server client ID.
        val serverClientId = idTokenProvider.getIdToken()

        val googleClientSignOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .requestProfile().build()

        return GoogleSignIn.getClient(application, googleClientSignOptions)
    }

    private suspend fun getCredential(): AuthCredential {
        val signInClient = buildClient()
        val signInIntent: Intent = signInClient.signInIntent
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an Application
        // context rather than an Activity.
        application.startActivity(
            Intent(application, GoogleSignInActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )

        // Completed by GoogleSignInActivity with the sign-in result intent
        val deferred = CompletableDeferred<Intent?>()
        GoogleSignInActivity.launch(signInIntent, deferred)
        // A null intent throws here before any failure event is tracked.
        val signIn = deferred.await() ?: throw IllegalArgumentException()
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(signIn)

        val account: GoogleSignInAccount? = result?.signInAccount
        // All three checks must pass, so a successful result with no account is still treated as a
        // failure.
        if (result != null && result.isSuccess && account != null) {
            return GoogleAuthProvider.getCredential(account.idToken, null)
        }

        // A cancellation is tracked as CanceledSignInEvent and then also as LoginFailedEvent, so
        // every non-successful attempt produces a LoginFailedEvent.
        if (result != null && result.status?.let { it.statusCode == Status.RESULT_CANCELED.statusCode } == true) {
            tracker.track(CanceledSignInEvent)
        }
        tracker.track(
            LoginFailedEvent(
                result?.status?.statusCode ?: Status.RESULT_INTERNAL_ERROR.statusCode,
                result?.status?.statusMessage ?: "",
            )
        )

        // Google-side failures reach callers as this exception, not as a LoginResult.Failure.
        throw IllegalArgumentException()
    }

    /**
     * LoginResult carries no status code, so verifier failures are tracked under
     * RESULT_INTERNAL_ERROR with their message.
     */
    private fun reportResult(loginResult: LoginResult) = when (loginResult) {
        is LoginResult.SuccessfulLogin ->
            tracker.track(SignUpOutcomeEvent(loginResult.newUser))

        is LoginResult.Failure ->
            tracker.track(
                LoginFailedEvent(
                    Status.RESULT_INTERNAL_ERROR.statusCode,
                    loginResult.message,
                )
            )
    }

    /**
     * Returns the launched Job, and buildClient first suspends on the token provider before
     * signing out.
     */
    fun clearSignIn() = scope.launch {
        withContext(Dispatchers.IO) {
            buildClient().signOut()
        }
    }

    suspend fun signInWithGoogle(): LoginResult {
        // LoginAttemptEvent is tracked before the sign-in screen opens, so it is recorded even for
        // attempts that end in failure.
        tracker.track(LoginAttemptEvent(TrackedLoginType.GOOGLE))
        // If getCredential throws, the verifier and reportResult are skipped and the exception
        // propagates.
        val credential = getCredential()
        val loginResult = loginVerifier.signIn(credential, TrackedLoginType.GOOGLE)
        reportResult(loginResult)
        return loginResult
    }
}
