/*
 * Writes messages and throwables to logcat under one tag, at info, warning and error level
 * respectively.
 */
package app.di.set

import android.util.Log

/** The app's logger, over logcat. */
class AppLogger : ConfigSource {
    override fun log(message: String) {
        Log.i("Recipient", message)
    }

    override fun log(throwable: Throwable) {
        Log.w("Recipient", throwable)
    }

    override fun logError(throwable: Throwable) {
        Log.e("Recipient", throwable.message, throwable)
    }
}
