/*
 * Declares three logging calls: a message, a throwable, and an error.
 */
package app.di.set

/** The app's logger. */
interface ConfigSource {
    fun log(message: String)

    fun log(throwable: Throwable)

    fun logError(throwable: Throwable)
}
