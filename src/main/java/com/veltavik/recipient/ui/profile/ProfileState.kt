/*
 * Holds everything the profile list needs to render; with the defaults, only the spacers and the
 * logout button are shown until recipient data arrives.
 */
package com.veltavik.recipient.ui.profile

import android.net.Uri

data class ProfileState(
  val title: String? = null,
  val image: Uri? = null,
  val emails: List<String> = emptyList(),
  val phone: String? = null,
  val showLinkEmail: Boolean = false,
  val showLinkPhone: Boolean = false
)
