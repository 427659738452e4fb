/*
 * Calls addSuppressed only for distinct instances, since self-suppression throws
 * IllegalArgumentException.
 */
package app.core

/** Helper functions for [Throwable]. */
internal object ThrowableHelper {
  fun addSuppressedSafely(e: Throwable, exception: Throwable) {
    if (e !== exception) {
      e.addSuppressed(exception)
    }
  }
}
