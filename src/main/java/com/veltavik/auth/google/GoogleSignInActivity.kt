/*
 * Hosts one Google sign-in round trip. launch stores the sign-in intent and the deferred in static
 * fields, and this activity then runs the intent for a result and completes the deferred with the
 * result data. finishWith clears both fields so that a later launch starts fresh.
 */
package com.veltavik.auth.google

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred

/** Runs the Google sign-in intent for a result and hands the result intent back (null = failed). */
class GoogleSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = signInIntent
        // A missing intent completes with null at once. When there is saved state the request is
        // already running, so recreation does not start it twice.
        if (intent == null) finishWith(null) else if (savedInstanceState == null) startActivityForResult(intent, REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored and leave the deferred pending.
        if (requestCode == REQUEST) finishWith(data)
    }

    private fun finishWith(data: Intent?) {
        result?.complete(data)
        signInIntent = null
        result = null
        finish()
    }

    companion object {
        private const val REQUEST = 9001
        private var signInIntent: Intent? = null
        private var result: CompletableDeferred<Intent?>? = null

        fun launch(intent: Intent, deferred: CompletableDeferred<Intent?>) {
            signInIntent = intent
            result = deferred
        }
    }
}
