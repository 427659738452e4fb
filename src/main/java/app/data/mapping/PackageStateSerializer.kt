/*
 * Writes a PackageState as its stored string, the inverse of PackageStateMapper for all ten
 * values.
 */
package app.data.mapping

import app.core.Converter
import com.veltavik.recipient.core.entity.PackageState

internal class PackageStateSerializer : Converter<PackageState, String> {
  override fun convert(input: PackageState): String {
    // This when has no else branch, so adding a PackageState constant stops compilation until it
    // is given a string here.
    return when (input) {
      PackageState.CANCELLED -> "cancelled"
      PackageState.ERROR -> "error"
      PackageState.DELIVERY_FAILED -> "delivery_failed"
      PackageState.PRE_TRANSIT -> "pre_transit"
      PackageState.IN_TRANSIT -> "in_transit"
      PackageState.OUT_FOR_DELIVERY -> "out_for_delivery"
      PackageState.PREPARING_FOR_DELIVERY -> "preparing_for_delivery"
      PackageState.DELIVERY_SUCCESSFUL -> "delivery_successful"
      PackageState.RETURNED_TO_SENDER -> "returned_to_sender"
      PackageState.AVAILABLE_FOR_PICKUP -> "available_for_pickup"
    }
  }
}
