package fire

import com.google.firebase.firestore.ListenerRegistration

/** The snapshot listeners currently registered. */
class RegistrationTracker {
    /**
     * Every access locks the set itself, so add and remove may be called from any thread.
     */
    private val active = mutableSetOf<ListenerRegistration>()

    fun add(registration: ListenerRegistration) = synchronized(active) { active.add(registration) }

    fun remove(registration: ListenerRegistration) = synchronized(active) { active.remove(registration) }
}

/** Receives the number of documents read from the server. */
fun interface FireLogger {
    fun logReads(count: Int)
}
