package com.veltavik.recipient.ui.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class ViewModelStoreSupplier(private val fragmentProvider: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store comes from whatever owner the lazy resolves from the provider
        // at call time.
        return fragmentProvider.value.viewModelStore
    }
}
