package com.veltavik.recipient.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import app.di.ViewModelFactory.Creator

/** A view model of this fragment, made by the injected factory. */
inline fun <reified VM : ViewModel> Fragment.circuitViewModel(f: Creator): Lazy<VM> {
    // Resolved on first use rather than at declaration, so the fragment does not need to be
    // attached yet.
    val owner = lazy(LazyThreadSafetyMode.NONE) { StoreOwnerSupplier(FragmentSupplier(this))() }
    return createViewModelLazy(VM::class, ViewModelStoreSupplier(owner), CreationExtrasSupplier(null, owner), ViewModelFactorySupplier(f, this))
}
