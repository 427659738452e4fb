/*
 * Turns an invalid request into a Throwable, defaulting to IllegalArgumentException when there is
 * no cause.
 */
package com.veltavik.kit.utils

import app.time.model.ThrowableSource

class InvalidRequestError(private val cause: Exception?) : ThrowableSource {
    override fun toThrowable(): Throwable =
        cause ?: IllegalArgumentException("Request is invalid")
}
