/*
 * Converts CarrierEntity to and from a JSON object with the keys id, name, image and link.
 * fromJson reads the keys in any order and skips unknown ones. It builds the entity only after the
 * object closes, so a missing required key is reported at that point. toJson always writes all
 * four keys in a fixed order. One String adapter handles id and name and rejects null, and a
 * nullable String adapter handles image and link.
 */
package com.veltavik.recipient.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CarrierEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarrierEntity>() {
  /**
   * The index of each name matches a when branch in fromJson: 0 is id, 1 is name, 2 is image and 3
   * is link. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "link")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CarrierEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CarrierEntity {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails here and names the field. An absent id is caught
          // later by missingProperty.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        // image and link accept null and may be absent, in which case they stay null in the
        // entity.
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarrierEntity(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        image = image,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarrierEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
