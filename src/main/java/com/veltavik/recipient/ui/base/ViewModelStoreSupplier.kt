package com.veltavik.recipient.ui.base

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore

import xg.g_2

class ViewModelStoreSupplier(private val fragmentProvider: g_2): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store comes from whatever owner FragmentViewModelLazyKt.a resolves from the provider
        // at call time.
        return FragmentViewModelLazyKt.a(fragmentProvider).viewModelStore
    }
}
