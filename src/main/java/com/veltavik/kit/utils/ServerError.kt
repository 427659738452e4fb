/*
 * Adapts a server failure to ThrowableSource by returning its cause unchanged.
 */
package com.veltavik.kit.utils

import app.time.model.ThrowableSource

class ServerError(private val cause: Throwable) : ThrowableSource {
    override fun toThrowable(): Throwable = cause
}
