package com.veltavik.kit.ui.binding

import androidx.databinding.ViewDataBinding

/** Hooks into a [LayoutBinding]'s binding; each does nothing unless overridden. */
open class BindingHandler<T : ViewDataBinding> {
    open fun onInflated() {}

    /**
     * hasBoundBefore tells the first bind of a binding from later rebinds.
     */
    open fun onPreBind(binding: T, hasBoundBefore: Boolean) {}

    open fun onDestroy() {}
}
