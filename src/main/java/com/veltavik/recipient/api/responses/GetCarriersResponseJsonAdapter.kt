/*
 * Maps GetCarriersResponse to and from a JSON object whose required carriers key holds an array of
 * carrier objects. Each element is read and written by the adapter Moshi resolves for
 * CarrierEntity. fromJson ignores other keys and throws if carriers is null or missing. toJson
 * writes the single carriers key.
 */
package com.veltavik.recipient.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GetCarriersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarriersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carriers")

  /**
   * Types.newParameterizedType builds the generic type List<CarrierEntity>, so Moshi knows the
   * element type and can resolve a matching adapter for the elements.
   */
  private val listOfCarrierEntityAdapter: JsonAdapter<List<CarrierEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarrierEntity::class.java),
      emptySet(), "carriers")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetCarriersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCarriersResponse {
    var carriers: List<CarrierEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null array throws here. An empty array [] is accepted and gives an empty list.
          carriers = listOfCarrierEntityAdapter.fromJson(reader)
          if (carriers == null) {
            throw unexpectedNull("carriers", "carriers", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarriersResponse(
        carriers = carriers ?: throw missingProperty("carriers", "carriers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: GetCarriersResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carriers")
    listOfCarrierEntityAdapter.toJson(writer, response.carriers)
    writer.endObject()
  }
}
