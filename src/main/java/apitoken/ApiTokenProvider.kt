package apitoken

/** Gives the bearer token for the app's API, or null when signed out. */
interface ApiTokenProvider {
    suspend fun getToken(): String?
}
