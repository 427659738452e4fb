/*
 * Adapts an owner initializer into a function; every invoke reruns it, caching nothing.
 */
package com.veltavik.recipient.ui.base

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val initializer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = initializer()
}
