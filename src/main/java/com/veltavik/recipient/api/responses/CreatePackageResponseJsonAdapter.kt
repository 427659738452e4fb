/*
 * Reads and writes CreatePackageResponse as a JSON object with one required string key, packageId.
 * fromJson skips any other keys and throws if packageId is null or absent. toJson writes only that
 * key and rejects a null response.
 */
package com.veltavik.recipient.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CreatePackageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePackageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("packageId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "packageId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreatePackageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CreatePackageResponse {
    var packageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears more than once, the last value wins, because each match overwrites
          // packageId.
          packageId = stringAdapter.fromJson(reader)
          if (packageId == null) {
            throw unexpectedNull("packageId", "packageId", reader)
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
    // This is reached only after endObject, so a packageId that is missing from the object is
    // reported once the whole object has been consumed.
    return CreatePackageResponse(
        packageId = packageId ?: throw missingProperty("packageId", "packageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: CreatePackageResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packageId")
    stringAdapter.toJson(writer, response.packageId)
    writer.endObject()
  }
}
