/*
 * Starts phone-number sign-in. It records a login attempt, takes a fresh verification object from
 * the provider, sets its linking mode and an empty completion callback, and then asks Firebase to
 * send the code. The verification object receives Firebase's callbacks and is returned so the
 * caller can follow it.
 */
package com.veltavik.auth.phone

import androidx.appcompat.app.AppCompatActivity
import app.analytics2.LoginAttemptEvent
import app.analytics2.Tracker
import auth.verification.PendingVerification
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.veltavik.kit.analytics.tracking.TrackedLoginType
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class LoginWithPhone(
    private val firebaseAuth: FirebaseAuth,
    private val tracker: Tracker,
    private val verificationProvider: Provider<FirePendingPhoneVerification>,
) {
    /** Sends a code to [phoneNumber]; with [link] the verified number is added to the signed-in account. */
    fun signInWithPhone(activity: AppCompatActivity, phoneNumber: String, link: Boolean = false): PendingVerification {
        tracker.track(LoginAttemptEvent(TrackedLoginType.PHONE))
        val verification = verificationProvider.get()
        // Set before the request is made, so the callbacks see the chosen mode from the start.
        verification.setLinkingMode(link)
        verification.setCompletionCallback {}
        // Firebase waits up to 60 seconds for automatic code retrieval and needs the activity for
        // its verification flow.
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(verification)
                .build()
        )
        return verification
    }
}
