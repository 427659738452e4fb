/*
 * Exercises sign-up, sign-in, phone login, email verification, phone linking and session
 * rebuilding through MainActivity under Robolectric, with the one shared FirebaseAuth instance.
 * That instance's outbox supplies the SMS and mail codes. Each scenario runs inside signedOut,
 * which signs out, launches a fresh activity and closes it after the block. Inside, screen fetches
 * the binding of the fragment on show, submit fills its one input and presses the primary button,
 * and screenAfterLogin waits for sign-in to leave login.
 */
package com.veltavik.recipient.ui.login

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ActivityScenario
import app.config.AppConfig
import app.res.ids2.ViewIds
import backend.RecipientBackend
import com.google.firebase.auth.FirebaseAuth
import com.veltavik.auth.apple.AppleSignInActivity
import com.veltavik.recipient.CircuitRecipientApp
import com.veltavik.recipient.R
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.ui.MainActivity
import com.veltavik.recipient.utils.navigation.AppGraph.LoginArgs
import garvoto.LoginBinding
import garvoto.VerificationBinding
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import navhost.navControllerOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in and verification through the running app: MainActivity, the screens' bindings and their view models. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val auth = FirebaseAuth.getInstance()

    /**
     * Runs for each test instance, but a server is started only while baseUrl is still empty;
     * later instances keep the first URL.
     */
    init {
        // Signing in leads to home, whose lists read the back end.
        if (AppConfig.baseUrl.isEmpty()) AppConfig.baseUrl = RecipientBackend().start()
    }

    /**
     * Advances the main looper's clock by six seconds and runs every task due in that span,
     * including delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    /**
     * Takes the newest message to that recipient, so a resent code wins; throws
     * NoSuchElementException if none was sent.
     */
    private fun code(to: String) = auth.outbox.last { it.to == to }.code

    /** Starts the app signed out and runs [block] on its activity. */
    private fun signedOut(block: (MainActivity) -> Unit) {
        auth.signOut()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity(block)
        }
    }

    /**
     * The binding type is the caller's choice; asking for the wrong one fails with a
     * ClassCastException at the call.
     */
    private fun <T : ViewDataBinding> MainActivity.screen(): T =
        DataBindingUtil.getBinding(supportFragmentManager.findFragmentById(ViewIds.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView())!!

    private fun MainActivity.destination() = navControllerOf(this, ViewIds.navHostFragment).currentDestination?.id

    /** Where signing in led: it goes on off the main thread, so the looper runs until login is left. */
    private fun MainActivity.screenAfterLogin(): Int? {
        // Polls at most 100 times, each time sleeping 20 ms and then pumping the looper; once the
        // destination is no longer login, the remaining rounds do nothing.
        repeat(100) { if (destination() == R.id.nav_id_login) { Thread.sleep(20); idle() } }
        return destination()
    }

    private fun MainActivity.navigate(id: Int, args: LoginArgs? = null) {
        navControllerOf(this, ViewIds.navHostFragment).navigate(id, bundleOf("args" to args))
        idle()
    }

    /**
     * Email, password, phone number and code all go through passwordField. executePendingBindings
     * makes the title and error texts current before they are asserted.
     */
    private fun LoginBinding.submit(text: String) {
        passwordField.setText(text)
        primaryButton.performClick()
        idle()
        executePendingBindings()
    }

    @Test
    fun startsOnLoginWhereEmailSignsUpAndSignsIn() {
        val address = "new-${System.nanoTime()}@example.com"
        signedOut { activity ->
            assertEquals(R.id.nav_id_login, activity.destination())
            val login = activity.screen<LoginBinding>()
            assertTrue(login.root.isShown && login.emailButton.isShown)
            login.emailButton.performClick()
            login.submit("not-an-email")
            assertEquals("invalidEmail", login.errorText.text.toString())
            login.submit(address)
            // An address without an account leads to the sign-up step. The second launch below,
            // with the same address, reaches the sign-in step instead.
            assertEquals("signUpTitle", login.titleText.text.toString())
            login.submit("secret1")
            assertEquals(address, auth.currentUser?.email)
            // The new address is not verified yet: verification comes before home.
            assertEquals(R.id.nav_id_verification, activity.screenAfterLogin())
        }
        signedOut { activity ->
            val login = activity.screen<LoginBinding>()
            login.emailButton.performClick()
            login.submit(address)
            assertEquals("emailLoginTitle", login.titleText.text.toString())
            login.submit("wrong99")
            assertTrue(login.errorText.isShown && login.errorText.text.toString() == "invalidPassword")
            assertFalse(auth.currentUser != null)
            login.submit("secret1")
            assertEquals(address, auth.currentUser?.email)
        }
    }

    @Test
    fun phoneSignsInWithItsCodeAndAccountGetsVerifiedAndLinked() {
        // For example, a remainder of 1234567 gives "+44701234567", eleven digits after the plus,
        // which the phone-number check accepts.
        val number = "+4470${System.nanoTime() % 10_000_000}"
        signedOut { activity ->
            val login = activity.screen<LoginBinding>()
            login.phoneButton.performClick()
            login.submit(number)
            // code reads the six-digit SMS that the previous submit caused to be issued.
            login.submit(code(number))
            assertEquals(number, auth.currentUser?.phoneNumber)
            assertEquals(R.id.nav_id_home, activity.screenAfterLogin())
        }
        val address = "verify-${System.nanoTime()}@example.com"
        val other = "+4471${System.nanoTime() % 10_000_000}"
        signedOut { activity ->
            runBlocking { auth.createUserWithEmailAndPassword(address, "secret1").await() }
            // Verification: the screen sends the mail; the link's code arrives as a push action.
            activity.navigate(R.id.nav_id_verification)
            assertEquals("verificationTitle ${auth.currentUser!!.uid}", activity.screen<VerificationBinding>().codeText.text.toString())
            // The code comes from the verification mail sent when the screen opened; applying it
            // marks the address verified.
            activity.eventQueue.post(PushAction.VerifyEmail(code(address)))
            idle()
            assertTrue(auth.currentUser!!.isEmailVerified)
            // Adding a phone (from Profile) links it to the signed-in account.
            activity.navigate(R.id.nav_id_login, LoginArgs(LoginArgs.UpdateLoginType.ADD_PHONE))
            val login = activity.screen<LoginBinding>()
            login.submit(other)
            login.submit(code(other))
            // Both entries belong to one user, so the phone was linked to the email account rather
            // than signing in a new account.
            assertEquals(listOf(address, other), auth.currentUser?.let { listOf(it.email, it.phoneNumber) })
        }
    }

    @Test
    fun everyEndOfASessionRebuildsTheSessionComponent() {
        signedOut { activity ->
            val sessions = (activity.application as CircuitRecipientApp).userSessionManager
            repeat(2) {
                runBlocking { auth.createUserWithEmailAndPassword("end$it-${System.nanoTime()}@example.com", "secret1").await() }
                idle()
                val session = sessions.sessionComponent
                auth.signOut() // the session ends elsewhere
                idle()
                // The component must differ after each of the two sign-outs, not just the first.
                assertNotSame(session, sessions.sessionComponent)
            }
        }
    }

    @Test
    fun appleSignInEndsItsActivityAndOpensHome() {
        signedOut { activity ->
            activity.screen<LoginBinding>().appleButton.performClick()
            idle()
            // The provider flow runs in the activity the app started for it.
            val started = shadowOf(activity.application).nextStartedActivity
            val apple = Robolectric.buildActivity(AppleSignInActivity::class.java, started).create().get()
            idle()
            assertTrue(apple.isFinishing)
            assertEquals(R.id.nav_id_home, activity.screenAfterLogin())
        }
    }
}
