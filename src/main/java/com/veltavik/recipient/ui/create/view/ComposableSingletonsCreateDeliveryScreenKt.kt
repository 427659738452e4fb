/*
 * Holds one empty composable lambda as a static field; invoking it draws nothing.
 */
package com.veltavik.recipient.ui.create.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCreateDeliveryScreenKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {}
}
