package com.veltavik.auth.apple

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred

/** Gives the Apple provider flow a live activity to run in. */
class AppleSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Completes the waiting caller once, then drops it; a later recreation finds pending null
        // and completes nothing.
        pending?.complete(this)
        pending = null
    }

    companion object {
        private var pending: CompletableDeferred<Activity>? = null

        fun setPending(deferred: CompletableDeferred<Activity>) {
            pending = deferred
        }
    }
}
