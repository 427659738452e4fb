/*
 * Lets error types turn themselves into a Throwable for logging.
 */
package app.time.model

interface ThrowableSource {

    fun toThrowable(): Throwable
}
