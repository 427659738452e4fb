package app.config

/** Build settings: the REST back end's base URL (ends in "/") and where the app's data lives in Firestore. */
object AppConfig {
    /**
     * Read once, on first use of the object, and empty when the property is unset. It is a var, so
     * it can be replaced later.
     */
    var baseUrl: String = System.getProperty("recipient.baseUrl") ?: ""
    const val USERS_COLLECTION = "recipients"
    const val PACKAGES_COLLECTION = "packages"
    const val CONFIG_DOCUMENT = "config/client"
    const val CONFIG_KEY = "android"

    /**
     * Only "true", ignoring case, enables logging. A missing property gives false.
     */
    fun isLoggingEnabled(): Boolean = System.getProperty("recipient.logging").toBoolean()
}
