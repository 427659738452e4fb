package auth.di

/** Gives the OAuth server client id that Google sign-in asks an id token for. */
interface IdTokenProvider {
    /**
     * Never null. The call suspends, so it needs a coroutine.
     */
    suspend fun getIdToken(): String
}
