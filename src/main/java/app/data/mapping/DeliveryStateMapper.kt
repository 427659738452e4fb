/*
 * Translates stored snake_case delivery-state strings into DeliveryState values using a fixed
 * table built once per instance.
 */
package app.data.mapping

import app.core.Converter
import app.util.LookupMap
import com.veltavik.recipient.core.entity.DeliveryState

class DeliveryStateMapper : Converter<String?, DeliveryState?> {
  /**
   * There are eleven pairs, each mapping one stored spelling to one DeliveryState; a new state
   * must be added here, or it will not be recognised when read.
   */
  private val stateLookup =
    LookupMap(
      "delivered_to_recipient" to DeliveryState.DELIVERED_TO_RECIPIENT,
      "delivered_to_third_party" to DeliveryState.DELIVERED_TO_THIRD_PARTY,
      "delivered_to_mailbox" to DeliveryState.DELIVERED_TO_MAILBOX,
      "delivered_to_safe_place" to DeliveryState.DELIVERED_TO_SAFE_PLACE,
      "delivered_other" to DeliveryState.DELIVERED_OTHER,
      "failed_not_home" to DeliveryState.FAILED_NOT_HOME,
      "failed_cant_find_address" to DeliveryState.FAILED_CANT_FIND_ADDRESS,
      "failed_no_parking" to DeliveryState.FAILED_NO_PARKING,
      "failed_no_time" to DeliveryState.FAILED_NO_TIME,
      "failed_other" to DeliveryState.FAILED_OTHER,
      "unattempted" to DeliveryState.UNATTEMPTED
    )

  /**
   * The result for a string outside the table is whatever LookupMap returns; DeliveryMapper treats
   * a null result as UNATTEMPTED.
   */
  override fun convert(input: String?): DeliveryState? {
    return stateLookup[input]
  }
}
