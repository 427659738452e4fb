/*
 * Converts GetSuggestedCarriersResponse to and from a JSON object with two required arrays of
 * carriers, suggestions and popular. One List<CarrierEntity> adapter serves both keys in fromJson
 * and toJson. fromJson accepts the keys in either order and ignores other keys, then throws if
 * either list was null or missing. toJson always writes suggestions before popular.
 */
package com.veltavik.recipient.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GetSuggestedCarriersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSuggestedCarriersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestions", "popular")

  /**
   * Both keys share this adapter because they hold the same element type.
   */
  private val listOfCarrierEntityAdapter: JsonAdapter<List<CarrierEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarrierEntity::class.java),
      emptySet(), "suggestions")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetSuggestedCarriersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetSuggestedCarriersResponse {
    var suggestions: List<CarrierEntity>? = null
    var popular: List<CarrierEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          suggestions = listOfCarrierEntityAdapter.fromJson(reader)
          if (suggestions == null) {
            throw unexpectedNull("suggestions", "suggestions", reader)
          }
        }
        1 -> {
          // For example, {"popular":[],"suggestions":[...]} sets popular first. Order does not
          // matter because each key fills its own variable.
          popular = listOfCarrierEntityAdapter.fromJson(reader)
          if (popular == null) {
            throw unexpectedNull("popular", "popular", reader)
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
    // If only suggestions is present, suggestions passes its check and missingProperty throws for
    // popular.
    return GetSuggestedCarriersResponse(
        suggestions = suggestions ?: throw missingProperty("suggestions", "suggestions", reader),
        popular = popular ?: throw missingProperty("popular", "popular", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: GetSuggestedCarriersResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    listOfCarrierEntityAdapter.toJson(writer, response.suggestions)
    writer.name("popular")
    listOfCarrierEntityAdapter.toJson(writer, response.popular)
    writer.endObject()
  }
}
