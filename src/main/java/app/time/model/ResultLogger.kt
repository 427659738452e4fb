/*
 * Logs a failed outcome's optional message and its error as a throwable, then returns the same
 * outcome so calls can chain.
 */
package app.time.model

import app.di.set.ConfigSource
import result.Outcome
import result.Outcome.Failure

fun <T> Outcome<out T, ThrowableSource>.logFailure(
    logger: ConfigSource,
    message: String? = null,
): Outcome<T, ThrowableSource> {
    if (this is Failure) {
        if (message != null) {
            logger.log(message)
        }
        logger.logError(error.toThrowable())
    }
    return this
}
