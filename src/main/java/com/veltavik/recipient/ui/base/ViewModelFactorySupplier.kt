package com.veltavik.recipient.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.di.ViewModelFactory

/**
 * Builds a factory bound to the given fragment each time it is invoked.
 */
class ViewModelFactorySupplier(
    private val factoryProvider: ViewModelFactory.Creator,
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment is passed both as itself and through its arguments.
        return factoryProvider.create(fragment, fragment.arguments)
    }
}
