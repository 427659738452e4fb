// Stand-in for Firebase Auth (in memory, for running and testing the app here).
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseTooManyRequestsException
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** Stand-in only: a mail or SMS the service would have sent (type SMS, VERIFY_EMAIL or PASSWORD_RESET). */
    data class Sent(val type: String, val to: String, val code: String, val link: String?, val at: Long)

    private val users = mutableListOf<FirebaseUser>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val sent = CopyOnWriteArrayList<Sent>()
    private val phoneCodes = mutableMapOf<String, Pair<String, String>>() // verificationId -> (phone, code)
    private val actionCodes = mutableMapOf<String, Pair<FirebaseUser, String>>() // oobCode -> (user, email)
    private val random = Random()

    /** Stand-in only: everything sent so far, oldest first; tests and the run command read codes here. */
    val outbox: List<Sent> get() = sent.toList()

    var currentUser: FirebaseUser? = null
        private set

    /** A provider flow here always finishes in one step, so none is ever left pending. */
    val pendingAuthResult: Task<AuthResult>? = null

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signOut() {
        synchronized(this) { enter(null) }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        task { passwordSignIn(email, password) }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = task {
        checkPassword(password)
        if (owner(email) != null) collision("ERROR_EMAIL_ALREADY_IN_USE", email)
        val user = FirebaseUser(this, newUid())
        user.providers += UserInfo(EmailAuthProvider.PROVIDER_ID, email.lowercase(), email.lowercase(), null)
        user.password = password
        users += user
        enter(user, isNew = true)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = task {
        if (credential.provider == EmailAuthProvider.PROVIDER_ID) passwordSignIn(credential.id!!, credential.secret!!)
        else providerSignIn(resolve(credential))
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> = task {
        // This stub accepts only Apple and starts no browser or activity, returning a fixed
        // account derived from the package name. Firebase Auth instead runs a web sign-in flow for
        // the requested provider.
        if (provider.providerId != "apple.com") fail("ERROR_INVALID_PROVIDER_ID", provider.providerId)
        // The browser step: the device's Apple ID, which shares a private relay address.
        val sub = UUID.nameUUIDFromBytes("apple:${activity.packageName}".toByteArray()).toString()
        providerSignIn(UserInfo("apple.com", sub, "${sub.take(10)}@privaterelay.appleid.com", null))
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> = task {
        val user = owner(email)
        SignInMethodQueryResult(user?.providers?.filter { it.email.equals(email, true) }?.map { it.providerId }.orEmpty())
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = task {
        users.find { it.has(EmailAuthProvider.PROVIDER_ID, email.lowercase()) } ?: fail("ERROR_USER_NOT_FOUND", email)
        send("PASSWORD_RESET", email.lowercase(), UUID.randomUUID().toString(), null)
        null
    }

    fun applyActionCode(code: String): Task<Void?> = task {
        val (user, email) = actionCodes.remove(code) ?: fail("ERROR_INVALID_ACTION_CODE", code)
        user.verified += email
        null
    }

    internal fun sendEmailVerification(user: FirebaseUser, settings: ActionCodeSettings): Task<Void?> = task {
        val email = user.email ?: fail("ERROR_INVALID_EMAIL", "no email")
        if (owner(email) !== user) collision("ERROR_EMAIL_ALREADY_IN_USE", email)
        val code = UUID.randomUUID().toString()
        val url = settings.url.orEmpty()
        send("VERIFY_EMAIL", email, code, url + (if ('?' in url) "&" else "?") + "mode=verifyEmail&oobCode=$code")
        actionCodes[code] = user to email
        null
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = task {
        val info = resolve(credential)
        if (user.providers.any { it.providerId == info.providerId }) fail("ERROR_PROVIDER_ALREADY_LINKED", info.providerId)
        val taken = users.find { it.has(info.providerId, info.uid) } ?: info.email?.let(::owner)
        if (taken != null && taken !== user) collision("ERROR_CREDENTIAL_ALREADY_IN_USE", info.uid)
        if (info.providerId == EmailAuthProvider.PROVIDER_ID) user.password = credential.secret!!.also(::checkPassword)
        user.providers += info
        AuthResult(user, AdditionalUserInfo(false))
    }

    internal fun unlink(user: FirebaseUser, providerId: String): Task<AuthResult> = task {
        if (!user.providers.removeAll { it.providerId == providerId }) fail("ERROR_NO_SUCH_PROVIDER", providerId)
        if (providerId == EmailAuthProvider.PROVIDER_ID) user.password = null
        AuthResult(user, AdditionalUserInfo(false))
    }

    /** Issues a code for [phone] by SMS and returns the verification id it belongs to. */
    internal fun issuePhoneCode(phone: String): String = synchronized(this) {
        if (!Regex("\\+[1-9][0-9]{6,14}").matches(phone)) fail("ERROR_INVALID_PHONE_NUMBER", phone)
        val code = "%06d".format(random.nextInt(1_000_000))
        send("SMS", phone, code, null)
        UUID.randomUUID().toString().also { phoneCodes[it] = phone to code }
    }

    private fun passwordSignIn(email: String, password: String): AuthResult {
        val user = users.find { it.has(EmailAuthProvider.PROVIDER_ID, email.lowercase()) } ?: fail("ERROR_USER_NOT_FOUND", email)
        if (user.password != password) fail("ERROR_WRONG_PASSWORD", email)
        return enter(user)
    }

    private fun providerSignIn(info: UserInfo): AuthResult {
        users.find { it.has(info.providerId, info.uid) }?.let { return enter(it) }
        if (info.email != null && owner(info.email) != null) collision("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", info.email)
        val user = FirebaseUser(this, newUid())
        user.providers += info
        info.email?.let { user.verified += it } // Google and Apple vouch for their addresses
        users += user
        return enter(user, isNew = true)
    }

    /** Checks a credential and returns the provider entry it proves. */
    private fun resolve(credential: AuthCredential): UserInfo = when (credential.provider) {
        EmailAuthProvider.PROVIDER_ID ->
            credential.id!!.lowercase().let { UserInfo(credential.provider, it, it, null) }
        PhoneAuthProvider.PROVIDER_ID -> {
            val (phone, code) = phoneCodes[credential.id] ?: fail("ERROR_SESSION_EXPIRED", "unknown verification id")
            if (code != credential.secret) fail("ERROR_INVALID_VERIFICATION_CODE", "wrong code for $phone")
            phoneCodes.remove(credential.id)
            UserInfo(credential.provider, phone, null, phone)
        }
        else -> GoogleAuthProvider.decode(credential.id) ?: fail("ERROR_INVALID_CREDENTIAL", "bad Google id token")
    }

    private fun enter(user: FirebaseUser?, isNew: Boolean = false): AuthResult {
        val changed = currentUser !== user
        currentUser = user
        // Listeners are called at once on the calling thread in this stub, unlike Firebase Auth,
        // which delivers auth-state changes on the main thread.
        if (changed) listeners.forEach { it.onAuthStateChanged(this) }
        return AuthResult(user, AdditionalUserInfo(isNew))
    }

    private fun owner(email: String) = users.find { u -> u.providers.any { it.email.equals(email, true) } }

    private fun checkPassword(password: String) {
        if (password.length < 6) fail("ERROR_WEAK_PASSWORD", "Password should be at least 6 characters")
    }

    private fun send(type: String, to: String, code: String, link: String?) {
        val now = System.currentTimeMillis()
        if (sent.count { it.type == type && it.to == to && now - it.at < 60_000 } >= 5) {
            throw FirebaseTooManyRequestsException("Too many $type messages to $to")
        }
        sent += Sent(type, to, code, link, now)
    }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    /**
     * Every task here is already complete when returned, and failures come back as failed tasks,
     * unlike Firebase Auth, whose tasks usually complete later after a server round trip.
     */
    private fun <T> task(block: () -> T): Task<T> =
        try { Tasks.forResult(synchronized(this) { block() }) } catch (e: Exception) { Tasks.forException(e) }

    companion object {
        /**
         * A single in-memory instance with no FirebaseApp behind it, unlike Firebase Auth, whose
         * getInstance throws when the default FirebaseApp is not initialized.
         */
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

private fun fail(code: String, message: String): Nothing = throw FirebaseAuthException(code, message)

private fun collision(code: String, message: String): Nothing = throw FirebaseAuthUserCollisionException(code, message)

class FirebaseAuthUserCollisionException(code: String, message: String) : FirebaseAuthException(code, message)

class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)
