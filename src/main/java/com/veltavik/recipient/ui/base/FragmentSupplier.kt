/*
 * Wraps a fixed Fragment as a function that always returns it.
 */
package com.veltavik.recipient.ui.base

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
