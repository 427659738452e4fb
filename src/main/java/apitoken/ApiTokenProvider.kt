package apitoken

/** The bearer token for the REST back end; null when signed out. */
interface ApiTokenProvider {
    /**
     * A null result means signed out, not failure. The call suspends, so it needs a coroutine.
     */
    suspend fun getToken(): String?
}
