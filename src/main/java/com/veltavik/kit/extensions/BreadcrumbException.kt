package com.veltavik.kit.extensions

/**
 * An exception with a custom stacktrace.
 *
 * Useful for tracking the origin of an asynchronous failure.
 */
internal class BreadcrumbException : Exception {
  /**
   * These constructors mirror Exception's, so callers can attach a message and a cause.
   */
  constructor() : super()
  constructor(message: String?) : super(message)
  constructor(message: String?, cause: Throwable) : super(message, cause)
}
