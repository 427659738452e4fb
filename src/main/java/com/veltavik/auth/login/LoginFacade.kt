/*
 * Implements LoginContract as a thin delegation layer: each login method forwards to its
 * provider-specific helper and returns that helper's result unchanged, while the sign-in method
 * lookup goes to LoginVerifier and the password reset calls FirebaseAuth directly. Beyond the
 * injected collaborators no state is kept, so the calls have no required order.
 */
package com.veltavik.auth.login

import androidx.appcompat.app.AppCompatActivity
import com.veltavik.auth.SignInType
import com.veltavik.auth.apple.LoginWithApple
import com.veltavik.auth.email.LoginWithEmail
import com.veltavik.auth.google.LoginWithGoogle
import com.veltavik.auth.phone.LoginWithPhone
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import cyrivex.LoginContract
import app.analytics2.Tracker
import auth.verification.PendingVerification

class LoginFacade(
    private val firebaseAuth: FirebaseAuth,
    private val loginVerifier: LoginVerifier,
    private val loginWithPhone: LoginWithPhone,
    private val loginWithGoogle: LoginWithGoogle,
    private val loginWithApple: LoginWithApple,
    private val loginWithEmail: LoginWithEmail,
    private val tracker: Tracker,
) : LoginContract {

    /**
     * Validation and tracking happen in LoginVerifier, which throws IllegalArgumentException for a
     * malformed email.
     */
    override suspend fun fetchSignInMethods(email: String): List<SignInType> = loginVerifier.fetchSignInMethods(email)

    override suspend fun sendPasswordResetEmail(email: String) {
        // Suspends until the Firebase task completes; a failed task rethrows its exception to the
        // caller.
        firebaseAuth
            .sendPasswordResetEmail(email)
            .await()
    }

    override suspend fun loginWithApple(): LoginResult = loginWithApple
        .signInWithApple()

    override suspend fun loginWithEmail(
        email: String,
        password: String,
    ): LoginResult = loginWithEmail.signInWithEmailAndPassword(
        email,
        password,
    )

    override suspend fun loginWithPhone(activity: AppCompatActivity, phoneNumber: String): PendingVerification = loginWithPhone
        .signInWithPhone(activity, phoneNumber)

    override suspend fun loginWithGoogle(): LoginResult = loginWithGoogle
        .signInWithGoogle()
}
