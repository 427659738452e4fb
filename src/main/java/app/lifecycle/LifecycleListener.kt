package app.lifecycle

import app.owner.ListenerOwner

/**
 * All callbacks default to no-ops, so an implementer overrides only the events it needs.
 */
interface LifecycleListener {

    fun onCreate(owner: ListenerOwner) {}

    fun onStart(owner: ListenerOwner) {}

    fun onStop(owner: ListenerOwner) {}
}
