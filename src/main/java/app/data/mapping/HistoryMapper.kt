/*
 * Turns a list of raw history maps into HistoryEntry values and drops any entry whose event name
 * or creation time cannot be read. The event string is matched against a fixed set of names, and
 * the time goes through InstantConverter. AddressMapper reads the address from the same map and
 * may give null.
 */
package app.data.mapping

import app.core.Converter
import app.data.converters.InstantConverter
import app.model.HistoryEntry
import com.veltavik.kit.extensions.getLongValue
import com.veltavik.kit.extensions.getStringValue
import com.veltavik.recipient.core.entity.HistoryEvent

internal class HistoryMapper(
  private val instantMapper: InstantConverter,
  private val addressMapper: AddressMapper
) : Converter<List<Map<String, Any?>>, List<HistoryEntry>> {

  /**
   * Returns null, so the entry is skipped, when "event" is absent, is not a String, or is not one
   * of the listed names. It also returns null when createdAt has no long value or the converter
   * yields null.
   */
  private fun mapEvent(map: Map<String, Any?>): HistoryEntry? {
    return HistoryEntry(
      type =
        when (map["event"] ?: return null) {
          "in_transit" -> HistoryEvent.IN_TRANSIT
          "out_for_delivery" -> HistoryEvent.OUT_FOR_DELIVERY
          "delivery_successful" -> HistoryEvent.DELIVERY_SUCCESSFUL
          "delivery_failed" -> HistoryEvent.DELIVERY_FAILED
          "available_for_pickup" -> HistoryEvent.AVAILABLE_FOR_PICKUP
          "returned_to_sender" -> HistoryEvent.RETURNED_TO_SENDER
          "pre_transit" -> HistoryEvent.PRE_TRANSIT
          "preparing_for_delivery" -> HistoryEvent.PREPARING_FOR_DELIVERY
          "departed_facility" -> HistoryEvent.DEPARTED_FACILITY
          "received_at_facility" -> HistoryEvent.RECEIVED_AT_FACILITY
          "cancelled" -> HistoryEvent.CANCELLED
          "error" -> HistoryEvent.ERROR
          else -> return null
        },

      time = instantMapper.fromStorageValue(map.getLongValue("createdAt") ?: return null) ?: return null,
      description = map.getStringValue("description"),
      address = addressMapper.convert(map)
    )
  }

  /**
   * Input order is kept; for example, three maps where the second lacks createdAt give two
   * entries, the first and the third.
   */
  override fun convert(input: List<Map<String, Any?>>): List<HistoryEntry> {
    return input.mapNotNull(::mapEvent)
  }
}
