/*
 * One-off effects of the creation flow: open package details, show a toast message, or go back.
 */
package com.veltavik.recipient.ui.create

import com.veltavik.recipient.utils.navigation.AppGraph

import text.StringResource

sealed class CreateEffect {
    data class OpenPackageDetails(val args: AppGraph.DetailsArgs): CreateEffect()

    data class Toast(val message: StringResource) : CreateEffect()
    object Back: CreateEffect()
}
