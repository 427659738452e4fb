/*
 * Closed set of actions that intents resolve into; MainActivity navigates to package details or
 * opens a link for two of them.
 */
package com.veltavik.recipient.push

import android.net.Uri

import com.veltavik.recipient.core.entity.PackageId

sealed class PushAction {
  data class OpenPackageScreen(val id: PackageId) : PushAction()

  data class OpenLink(val link: Uri) : PushAction()

  data class VerifyEmail(val code: String) : PushAction()

  data class InstallFromReferral(val email: String?, val phone: String?) : PushAction()
}
