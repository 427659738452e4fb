package listeners

/** Told who signed in (update) and when the session resumes or pauses; UserSessionManager calls it. */
interface SessionListener {
  /**
   * Suspends, so callers need a coroutine. Any of the four values may be null.
   */
  suspend fun update(externalId: String?, email: String?, phone: String?, name: String?)
  fun resume()
  fun pause()
}
