/*
 * Lifecycle callbacks with empty defaults, so implementers override only the events they need.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

interface LifecycleListener {

    fun onCreate(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}
}
