/*
 * Models parsed push payloads as a sealed hierarchy of package messages keyed by a package id and
 * basic title-and-body notifications. Every variant carries analytics metadata, so an exhaustive
 * when over the hierarchy covers all cases.
 */
package app.push

import android.net.Uri
import app.time.model.TimeRange
import com.veltavik.recipient.core.entity.DeliveryState
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.core.entity.PackageState
import com.veltavik.recipient.push.PushMessageAnalytics
import org.threeten.bp.Instant

/** A struct that describes the content of push messages. */
sealed class PushMessage(open val analytics: PushMessageAnalytics) {
  /**
   * Subclasses override packageId and analytics so that their data-class fields are the ones
   * passed up to the parent constructors.
   */
  sealed class PackageMessage(
    open val packageId: PackageId,
    override val analytics: PushMessageAnalytics
  ) : PushMessage(analytics) {
    data class Added(
      override val packageId: PackageId,
      val carrier: String,
      override val analytics: PushMessageAnalytics
    ) : PackageMessage(packageId, analytics)

    /**
     * Only arrivalTime, attemptedAt, photoUrl, orderName and latestDescription may be null, and
     * the mapper drops any payload that lacks the rest.
     */
    data class Changed(
      override val packageId: PackageId,
      val carrier: String,
      val state: PackageState,
      val arrivalTime: TimeRange?,
      val deliveryState: DeliveryState,
      val attemptedAt: Instant?,
      val photoUrl: Uri?,
      val orderName: String?,
      val latestDescription: String?,
      override val analytics: PushMessageAnalytics
    ) : PackageMessage(packageId, analytics)
  }

  data class Basic(
    val title: String,
    val body: String,
    val cta: Action?,
    val image: Uri?,
    override val analytics: PushMessageAnalytics
  ) : PushMessage(analytics) {
    /**
     * The mapper builds this only when both a text and a link are present.
     */
    data class Action(
      val text: String,
      val link: Uri
    )
  }
}
