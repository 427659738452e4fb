/*
 * Adds a lifecycle-bound back callback that lets handler either consume the press or pass it on.
 */
package com.veltavik.kit.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.doOnBackPressed(
    lifecycleOwner: LifecycleOwner,
    handler: () -> Boolean
) {
    addCallback(lifecycleOwner) {
        if (!handler()) {
            // Disabling first keeps the nested onBackPressed call from reaching this same callback
            // again.
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }
}
