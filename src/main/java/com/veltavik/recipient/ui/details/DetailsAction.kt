/*
 * Sealed set of details-screen actions: no action, open a link, show a message, or edit a package
 * by id.
 */
package com.veltavik.recipient.ui.details

import com.veltavik.recipient.core.entity.PackageId
import text.StringResource

sealed class DetailsAction {
  object Idle : DetailsAction()
  data class OpenLink(val link: String) : DetailsAction()
  data class Toast(val text: StringResource) : DetailsAction()
  data class Edit(val id: PackageId) : DetailsAction()
}
