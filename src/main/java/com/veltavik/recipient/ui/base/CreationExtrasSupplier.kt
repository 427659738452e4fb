/*
 * Acts as a deferred CreationExtras source for ViewModel creation; since work happens per invoke,
 * the owner Lazy is resolved only when no producer was given.
 */
package com.veltavik.recipient.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


/**
 * Uses the given extras if any, else the owner's default extras, else empty extras.
 */
class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val storeOwner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: storeOwner.value.let {
                // Owners without a default factory offer no default extras, so Empty is used.
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
