/*
 * Builds a Carrier from a raw map: a non-string id or name becomes "", a non-string image or link
 * stays null, and PointMapper reads the point from the same map.
 */
package app.data.mapping

import app.core.Converter
import app.model.Carrier

internal class CarrierMapper(private val pointMapper: PointMapper) :
  Converter<Map<String, Any?>, Carrier> {

  override fun convert(input: Map<String, Any?>): Carrier {
    return Carrier(
      id = input["id"] as? String ?: "",
      name = input["name"] as? String ?: "",
      point = pointMapper.convert(input),
      image = input["image"] as? String,
      link = input["link"] as? String
    )
  }
}
