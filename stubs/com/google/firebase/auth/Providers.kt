// Stand-in for Firebase Auth (in memory, for running and testing the app here).
package com.google.firebase.auth

import android.app.Activity
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.Base64
import java.util.concurrent.TimeUnit

/** What a provider handed over; FirebaseAuth checks it when it is used. */
open class AuthCredential internal constructor(internal val provider: String, internal val id: String?, internal val secret: String?)

class PhoneAuthCredential internal constructor(verificationId: String, smsCode: String) :
    AuthCredential(PhoneAuthProvider.PROVIDER_ID, verificationId, smsCode)

object EmailAuthProvider {
    const val PROVIDER_ID = "password"

    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(PROVIDER_ID, email, password)
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(PROVIDER_ID, idToken, accessToken)

    /** Reads the claims of a Google id token (a JWT): sub, and email, name, picture if present. */
    internal fun decode(idToken: String?): UserInfo? = try {
        // Only the payload is read; Firebase Auth also checks the token's signature and expiry,
        // which this stub skips.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(idToken!!.split('.')[1])))
        fun opt(key: String) = claims.optString(key).ifEmpty { null }
        UserInfo(PROVIDER_ID, claims.getString("sub"), opt("email")?.lowercase(), null, opt("name"), opt("picture"))
    } catch (e: Exception) {
        null
    }
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        /** Parameters such as locale only dress the provider's web page, which this stand-in skips. */
        fun addCustomParameter(key: String, value: String): Builder = this

        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

object PhoneAuthProvider {
    const val PROVIDER_ID = "phone"

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

    /** Sends a fresh code by SMS (see FirebaseAuth.outbox); only that code verifies. Nothing reads SMS here, so no auto-retrieval. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val id = try {
            options.auth.issuePhoneCode(options.phoneNumber)
        } catch (e: FirebaseException) {
            return options.callbacks.onVerificationFailed(e)
        }
        // onCodeSent runs before verifyPhoneNumber returns; Firebase Auth calls it later.
        options.callbacks.onCodeSent(id, ForceResendingToken())
    }
}

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * Timeout and activity are ignored here; in Firebase Auth the timeout bounds SMS
         * auto-retrieval.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(auth, checkNotNull(phoneNumber) { "phone number" }, checkNotNull(callbacks) { "callbacks" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

/** Only the url is used: the recorded verification mail links to it with the oobCode. */
class ActionCodeSettings private constructor(val url: String?) {
    class Builder internal constructor() {
        private var url: String? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setHandleCodeInApp(status: Boolean) = this
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) = this
        fun setDynamicLinkDomain(domain: String) = this

        fun build() = ActionCodeSettings(url)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
