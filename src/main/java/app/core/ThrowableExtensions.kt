package app.core

/** Extensions for [Throwable]. */

/**
 * Adds [exception] to the exceptions suppressed by this one, unless both are the same instance.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) =
  ThrowableHelper.addSuppressedSafely(this, exception)
