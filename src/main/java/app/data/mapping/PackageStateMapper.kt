/*
 * Translates a stored package-state string into PackageState and returns null for null or any
 * unlisted string, so the caller picks a default, as PackageMapper does with PRE_TRANSIT.
 */
package app.data.mapping

import app.core.Converter
import com.veltavik.recipient.core.entity.PackageState

internal class PackageStateMapper : Converter<String?, PackageState?> {
  /**
   * It recognises ten names, spelled exactly as PackageStateSerializer writes them, so a
   * serialized state reads back as the same value.
   */
  override fun convert(input: String?): PackageState? {
    return when (input) {
      "pre_transit" -> PackageState.PRE_TRANSIT
      "in_transit" -> PackageState.IN_TRANSIT
      "out_for_delivery" -> PackageState.OUT_FOR_DELIVERY
      "preparing_for_delivery" -> PackageState.PREPARING_FOR_DELIVERY
      "delivery_successful" -> PackageState.DELIVERY_SUCCESSFUL
      "delivery_failed" -> PackageState.DELIVERY_FAILED
      "available_for_pickup" -> PackageState.AVAILABLE_FOR_PICKUP
      "returned_to_sender" -> PackageState.RETURNED_TO_SENDER
      "cancelled" -> PackageState.CANCELLED
      "error" -> PackageState.ERROR
      else -> null
    }
  }
}
