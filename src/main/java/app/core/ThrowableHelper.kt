package app.core

import app.util.SuppressionUtil

/** Helper functions for [Throwable]. */
internal object ThrowableHelper {
  fun addSuppressedSafely(e: Throwable, exception: Throwable) {
    // Throwable.addSuppressed rejects suppressing itself, so the same instance is skipped.
    if (e !== exception) {
      SuppressionUtil.addSuppressed(e, exception)
    }
  }
}
