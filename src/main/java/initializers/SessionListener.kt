package initializers

/** Told when a session resumes, when its user is known and when it ends. */
interface SessionListener {
    suspend fun update(externalId: String?, email: String?, phone: String?, name: String?)
    fun resume()
    fun pause()
}
