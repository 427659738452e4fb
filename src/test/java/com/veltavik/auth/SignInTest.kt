package com.veltavik.auth

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.analytics2.EventPlugin
import app.analytics2.Tracker
import app.auth.FirebaseUserMapper
import app.auth.SignInTypeMapper
import app.auth.UserInfoMapper
import app.di.set.ConfigSource
import com.google.firebase.auth.FirebaseAuth
import com.veltavik.auth.apple.LoginWithApple
import com.veltavik.auth.email.LoginWithEmail
import com.veltavik.auth.google.LoginWithGoogle
import com.veltavik.auth.login.LoginFacade
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.login.LoginVerifier
import com.veltavik.auth.phone.FirePendingPhoneVerification
import com.veltavik.auth.phone.LoginWithPhone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import cyrivex.VerificationResult

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val auth = FirebaseAuth.getInstance()
    private val tracker = object : Tracker { override fun track(event: EventPlugin) {} }
    private val logger = object : ConfigSource {
        override fun log(message: String) {}
        override fun log(t: Throwable) {}
        override fun logError(t: Throwable) {}
    }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val userMapper = FirebaseUserMapper(UserInfoMapper())
    private val verifier = LoginVerifier(auth, tracker, SignInTypeMapper(), userMapper)
    private val email = LoginWithEmail(auth, verifier, tracker)
    private val phone = LoginWithPhone(auth, tracker) { FirePendingPhoneVerification(scope, verifier, tracker) }
    private val google = LoginWithGoogle(object : auth.di.IdTokenProvider { override suspend fun getIdToken() = "id" }, verifier, tracker, app, scope)
    private val facade = LoginFacade(auth, verifier, phone, google, LoginWithApple(auth, verifier, tracker, app, logger), email, tracker)
    private val manager = FireAuthManager(auth, logger, SignInTypeMapper(), "pkg", "https://x/verify", "x", userMapper, email, phone, google)

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private fun code(to: String) = auth.outbox.last { it.to == to }.code

    @Test
    fun emailSignUpThenPasswordChecked() = runBlocking {
        val address = "new-${System.nanoTime()}@example.com"
        val signUp = facade.loginWithEmail(address, "secret1") as LoginResult.SuccessfulLogin
        assertTrue(signUp.newUser)
        assertEquals(address, manager.currentUser?.email)
        assertEquals(listOf(SignInType.EMAIL_PASSWORD), facade.fetchSignInMethods(address))
        auth.signOut()
        assertTrue(facade.loginWithEmail(address, "wrong99") is LoginResult.Failure.InvalidFailure)
        assertFalse(manager.isLoggedIn)
        assertFalse((facade.loginWithEmail(address, "secret1") as LoginResult.SuccessfulLogin).newUser)
        assertTrue(runCatching { facade.fetchSignInMethods("not-an-email") }.isFailure)
    }

    @Test
    fun phoneCodeSignsInAndLinksToAccount() = runBlocking {
        auth.signOut()
        val number = "+4470${System.nanoTime() % 10_000_000}"
        val pending = facade.loginWithPhone(activity(), number)
        assertEquals(VerificationResult.CodeSent, pending.events.first())
        assertTrue(pending.verify(code(number)) is LoginResult.SuccessfulLogin)
        assertEquals(number, manager.currentUser?.phone)

        auth.signOut()
        val address = "link-${System.nanoTime()}@example.com"
        facade.loginWithEmail(address, "secret1")
        val other = "+4471${System.nanoTime() % 10_000_000}"
        val link = manager.signInWithPhone(activity(), other)
        assertTrue(link.verify("000000".takeIf { it != code(other) } ?: "111111") is LoginResult.Failure)
        assertTrue(link.verify(code(other)) is LoginResult.SuccessfulLogin)
        assertEquals(listOf(address, other), manager.currentUser?.let { listOf(it.email, it.phone) })
    }

    @Test
    fun verificationMailCodeVerifiesEmail() = runBlocking {
        auth.signOut()
        val address = "verify-${System.nanoTime()}@example.com"
        facade.loginWithEmail(address, "secret1")
        assertEquals(SentEmailResult.SUCCESSFUL, manager.requestEmailVerification())
        assertFalse(manager.verifyEmail("bogus"))
        assertTrue(manager.verifyEmail(code(address)))
        assertTrue(manager.currentUser!!.isEmailVerified)
    }
}
