/*
 * Parcelable, all-nullable analytics identifiers carried with a push message.
 */
package com.veltavik.recipient.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushMessageAnalytics(
  val campaignId: String?,
  val notificationId: String?,
  val type: String?,
) : Parcelable
