package app.di.set

/** The app logger. */
interface ConfigSource {
    fun log(message: String)

    fun log(t: Throwable)

    fun logError(t: Throwable)
}
