/*
 * An error source whose throwable reports a missing document.
 */
package com.veltavik.kit.utils

import app.time.model.ThrowableSource

class DoesNotExistError : ThrowableSource {
    override fun toThrowable(): Throwable = NoSuchElementException("Document does not exist")
}
