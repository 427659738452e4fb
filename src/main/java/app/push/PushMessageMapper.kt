/*
 * Converts a raw push data map into a PushMessage by routing on its "type" key to one builder per
 * variant. Each builder reads string fields by key, returns null as soon as a required field is
 * missing or cannot be mapped, and attaches analytics built from the same map. An unknown or
 * absent type also yields null, so callers get either a complete message or nothing.
 */
package app.push

import app.data.converters.InstantConverter
import app.core.Converter
import app.time.model.TimeRange
import com.veltavik.kit.extensions.parseUri
import com.veltavik.recipient.core.entity.DeliveryState
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.core.entity.PackageState
import com.veltavik.recipient.push.PushMessageAnalytics

/**
 * A class responsible for mapping push device payloads into
 * [PushMessage]s.
 */
class PushMessageMapper(
  private val packageStateMapper: Converter<@JvmSuppressWildcards String?, PackageState?>,
  private val deliveryStateMapper: Converter<@JvmSuppressWildcards String?, DeliveryState?>,
  private val instantMapper: InstantConverter,
) : Converter<Map<String, String>, PushMessage?> {
  private fun buildAnalytics(message: Map<String, String>): PushMessageAnalytics =
    PushMessageAnalytics(
      campaignId = message["campaign_id"],
      notificationId = message["notification_id"],
      type = message["type"]
    )

  private fun buildBasic(message: Map<String, String>): PushMessage.Basic? {
    val title = message["title"] ?: return null // required
    val body = message["body"] ?: return null // required

    val actionText = message["action_text"]
    val actionLink = message["link"]?.parseUri()

    val imageUrl = message["image"]?.parseUri()

    // The call to action needs both parts, so a link without action_text, or text without a link,
    // leaves cta null. The non-null assertion holds because takeIf has already checked actionText.
    val action = actionLink
      ?.takeIf { actionText != null }
      ?.let { PushMessage.Basic.Action(actionText!!, it) }

    return PushMessage.Basic(
      title = title,
      body = body,
      cta = action,
      image = imageUrl,
      analytics = buildAnalytics(message)
    )
  }

  private fun buildPackageAdded(message: Map<String, String>): PushMessage.PackageMessage.Added? {
    val packageId = message["packageId"]?.let(::PackageId) ?: return null // required
    val carrier = message["carrier"] ?: return null // required

    return PushMessage.PackageMessage.Added(
      packageId,
      carrier,
      buildAnalytics(message)
    )
  }

  private fun buildPackageStateChanged(
    message: Map<String, String>
  ): PushMessage.PackageMessage.Changed? {
    val packageId = message["packageId"]?.let(::PackageId) ?: return null
    val carrier = message["carrier"] ?: return null

    val orderName = message["orderName"]
    val latestDescription = message["latestDescription"]

    val stateString = message["state"] ?: return null
    // If the state mapper does not recognise the value, the whole message is rejected, just as
    // when the key is missing.
    val state = packageStateMapper.map(stateString) ?: return null

    // An absent or unrecognised deliveryState leaves this null. That is checked only when Changed
    // is built, where it also rejects the message.
    val deliveryState = message["deliveryState"]
      ?.let(deliveryStateMapper::map)

    val photoUrl = message["photoUrl"]?.parseUri()

    val attemptedAt = message["attemptedAt"]
      ?.toDoubleOrNull()
      ?.let(instantMapper::fromStorageValue)
    val estimatedEarliestArrivalTime = message["estimatedEarliestArrivalTime"]
      ?.toDoubleOrNull()
      ?.let(instantMapper::fromStorageValue)
    val estimatedLatestArrivalTime = message["estimatedLatestArrivalTime"]
      ?.toDoubleOrNull()
      ?.let(instantMapper::fromStorageValue)
    // A range needs both bounds, so if only one estimate parses, the arrival time is dropped
    // entirely.
    val arrivalTime =
      if (estimatedEarliestArrivalTime != null && estimatedLatestArrivalTime != null) {
        TimeRange(estimatedEarliestArrivalTime, estimatedLatestArrivalTime)
      } else null

    return PushMessage.PackageMessage.Changed(
      packageId,
      carrier,
      state,
      arrivalTime,
      deliveryState
        ?: return null,
      attemptedAt,
      photoUrl,
      orderName,
      latestDescription,
      buildAnalytics(message)
    )
  }

  /**
   * For example, {"type": "package_added", "packageId": "p1"} selects buildPackageAdded, which
   * returns null because carrier is missing.
   */
  override fun convert(input: Map<String, String>): PushMessage? {
    val type = input["type"]
      ?: return null

    return when (type) {
      "basic" -> buildBasic(input)
      "package_added" -> buildPackageAdded(input)
      "package_state_changed" -> buildPackageStateChanged(input)
      else -> null
    }
  }
}
