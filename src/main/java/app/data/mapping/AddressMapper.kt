/*
 * Builds an Address from a raw field map; PointMapper reads the point from that same map.
 */
package app.data.mapping

import app.core.Converter
import app.model.Address
import com.veltavik.kit.extensions.getStringValue

internal class AddressMapper(private val pointMapper: PointMapper) :
  Converter<Map<String, Any?>, Address?> {

  override fun convert(input: Map<String, Any?>): Address? {
    // If getStringValue gives null for the first line, no Address is built; a null second line
    // becomes an empty string.
    val addressLineOne = input.getStringValue("addressLineOne") ?: return null
    val addressLineTwo = input.getStringValue("addressLineTwo") ?: ""
    return Address(
      null,
      addressLineOne,
      addressLineTwo,
      pointMapper.convert(input)
    )
  }
}
