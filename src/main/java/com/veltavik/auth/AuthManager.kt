/*
 * Declares the sign-in, session, email-verification and provider-unlinking contract that concrete
 * auth backends implement. awaitSessionExpired is the only implemented member, and it relies on
 * observeAuthentication emitting null while signed out.
 */
package com.veltavik.auth

import androidx.appcompat.app.AppCompatActivity
import com.veltavik.auth.login.LoginResult
import app.auth.di.CurrentUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import auth.verification.PendingVerification

abstract class AuthManager {

    abstract val uid: String?

    abstract val currentUser: CurrentUser?

    abstract val isLoggedIn: Boolean

    abstract suspend fun signInWithEmail(email: String, password: String): LoginResult

    abstract suspend fun signInWithPhone(activity: AppCompatActivity, phoneNumber: String): PendingVerification

    abstract suspend fun unlinkProvider(type: SignInType)

    abstract suspend fun requestEmailVerification(): SentEmailResult

    abstract suspend fun verifyEmail(code: String): Boolean

    abstract suspend fun refreshUserData()

    abstract fun logout()

    /**
     * Each emission is the current user, or null when signed out; awaitSessionExpired only returns
     * after a non-null value is followed by a null.
     */
    abstract fun observeAuthentication(): Flow<CurrentUser?>

    // Skips the signed-out values at the start, then waits for the next sign-out.
    suspend fun awaitSessionExpired() {
        observeAuthentication()
            .dropWhile { it == null }
            .first { it == null }
    }
}
