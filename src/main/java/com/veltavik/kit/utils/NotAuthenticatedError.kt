/*
 * Turns missing authentication into a Throwable, defaulting to IllegalArgumentException when there
 * is no cause.
 */
package com.veltavik.kit.utils

import app.time.model.ThrowableSource

class NotAuthenticatedError(
    private val cause: Exception?
) : ThrowableSource {
    override fun toThrowable(): Throwable =
        cause ?: IllegalArgumentException("Not authenticated")
}
