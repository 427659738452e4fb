/*
 * Implements AuthManager on top of FirebaseAuth, reading session state straight from
 * auth.currentUser on every access. Construction can force a logout when the stored user's uid is
 * one of its identifiers. Email and phone sign-in are delegated to helper classes, while
 * observeAuthentication turns Firebase's auth-state listener into a Flow. Email verification sends
 * a link built by buildActionCodeSettings, then applies the returned code and reloads the user.
 */
package com.veltavik.auth

import androidx.appcompat.app.AppCompatActivity
import com.veltavik.auth.email.LoginWithEmail
import com.veltavik.auth.google.LoginWithGoogle
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.phone.LoginWithPhone
import com.veltavik.kit.extensions.trySendSafely
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import app.auth.di.CurrentUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import app.auth.FirebaseUserMapper
import app.auth.SignInTypeMapper
import app.di.set.ConfigSource
import auth.verification.PendingVerification

internal class FireAuthManager(
    private val auth: FirebaseAuth,
    private val logger: ConfigSource,
    private val signInMethodMapper: SignInTypeMapper,
    private val packageName: String,
    private val verifyEmailUrl: String,
    private val dynamicLinkDomain: String,
    private val userMapper: FirebaseUserMapper,
    private val loginWithEmail: LoginWithEmail,
    private val loginWithPhone: LoginWithPhone,
    private val loginWithGoogle: LoginWithGoogle,
) : AuthManager() {

    init {
        val user = auth.currentUser
        // The check runs once per instance, and only when a user is already stored; see
        // isUserIdValid for which ids count as bad.
        if (user != null && !user.isUserIdValid()) {
            logger.log("Force logout due to bad id")
            // Constructor properties are assigned before this init block, so logout can already
            // use loginWithGoogle and auth.
            logout()
        }
    }

    override val uid: String?
        get() = auth.currentUser?.uid

    override val currentUser: CurrentUser?
        get() = auth.currentUser?.run(userMapper::convert)

    override val isLoggedIn: Boolean
        get() {
            logger.log("Is logged in ${auth.currentUser != null}")
            return auth.currentUser != null
        }

    override suspend fun signInWithEmail(
        email: String,
        password: String,
    ): LoginResult = loginWithEmail.linkEmailAndPassword(
        email = email,
        password = password,
    )

    override suspend fun signInWithPhone(
        activity: AppCompatActivity,
        phoneNumber: String,
    ): PendingVerification {
        // link = true is always passed, so this manager never requests the non-linking phone flow.
        return loginWithPhone.signInWithPhone(activity, phoneNumber, link = true)
    }

    override suspend fun unlinkProvider(type: SignInType) {
        // With no signed-in user this returns silently and unlinks nothing.
        val user = auth.currentUser ?: return
        // await suspends until the Firebase task finishes, and a failed unlink is rethrown to the
        // caller.
        user.unlink(signInMethodMapper.toProviderId(type)).await()
    }

    override fun logout() {
        logger.log("Logout")
        // The Google sign-in state is cleared before the Firebase session, so both are dropped
        // together.
        loginWithGoogle.clearSignIn()
        auth.signOut()
    }

    override fun observeAuthentication(): Flow<CurrentUser?> = callbackFlow {
        // Firebase calls this listener once on registration with the current state and again on
        // each change, so every collector gets an immediate first value.
        val callback = FirebaseAuth.AuthStateListener { firebaseAuth ->
            logger.log("Auth state changed (Valid = ${firebaseAuth.currentUser != null})")
            val info = firebaseAuth.currentUser?.run(userMapper::convert)
            trySendSafely(info)
        }
        auth.addAuthStateListener(callback)
        // The listener stays registered only while the flow is collected and is removed when the
        // collector cancels.
        awaitClose { auth.removeAuthStateListener(callback) }
    }

    override suspend fun refreshUserData() {
        try {
            val user = auth.currentUser ?: return
            val reload = user.reload() ?: return
            reload.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    override suspend fun requestEmailVerification(): SentEmailResult {
        // Without a signed-in user there is no address to send to, so this reports INVALID_EMAIL.
        val currentUser = auth.currentUser ?: return SentEmailResult.INVALID_EMAIL
        try {
            currentUser.sendEmailVerification(buildActionCodeSettings()).await()
        } catch (e: FirebaseException) {
            logger.logError(e)
            // Only FirebaseException subtypes are mapped: a collision becomes EMAIL_CONFLICT, rate
            // limiting becomes TOO_MANY_REQUESTS, and anything else becomes INVALID_EMAIL.
            return when (e) {
                is FirebaseAuthUserCollisionException -> SentEmailResult.EMAIL_CONFLICT
                is FirebaseTooManyRequestsException -> SentEmailResult.TOO_MANY_REQUESTS
                else -> SentEmailResult.INVALID_EMAIL
            }
        }

        return SentEmailResult.SUCCESSFUL
    }

    override suspend fun verifyEmail(code: String): Boolean {
        try {
            auth.applyActionCode(code).await()
            // Reloading makes the cached user reflect the new verified state, and because
            // refreshUserData ignores its own failures, only applyActionCode can make this return
            // false.
            refreshUserData()
        } catch (e: FirebaseAuthException) {
            logger.logError(e)
            return false
        }

        return true
    }

    private fun buildActionCodeSettings(): ActionCodeSettings {
        // The link opens in this app's package, without asking for an install and with no minimum
        // version.
        return ActionCodeSettings.newBuilder()
            .setUrl(verifyEmailUrl)
            .setHandleCodeInApp(true)
            .setAndroidPackageName(packageName, false, null)
            .setDynamicLinkDomain(dynamicLinkDomain)
            .build()
    }

    private fun FirebaseUser.isUserIdValid(): Boolean {
        val userId = uid
        val googleUid = providerData.find { it.providerId == GoogleAuthProvider.PROVIDER_ID }?.uid
        val sourceOfTruth = listOf(googleUid, email, phoneNumber)
        return userId !in sourceOfTruth
    }
}
