/*
 * Converts VerifyTrackingCodeRequest objects to and from JSON objects through Moshi. Both keys,
 * trackingCode and carrier, are required and must not be null. There is no default to fill in, so
 * fromJson calls the constructor directly with no mask and no reflection. toJson writes both keys
 * back in order.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyTrackingCodeRequestJsonAdapter (
    moshi: Moshi
) : JsonAdapter<VerifyTrackingCodeRequest>() {
    /**
     * selectName gives 0 for trackingCode and 1 for carrier, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingCode", "carrier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "trackingCode")

    /**
     * Throws unexpectedNull for a key set to null and missingProperty for a key never seen; a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VerifyTrackingCodeRequest? {
      var trackingCode: String? = null
      var carrier: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // trackingCode
              trackingCode = stringAdapter.fromJson(reader)
              if (trackingCode == null) {
                throw Util.unexpectedNull("trackingCode", "trackingCode", reader)
              }
          }
          1 -> {
              // carrier
              carrier = stringAdapter.fromJson(reader)
              if (carrier == null) {
                throw Util.unexpectedNull("carrier", "carrier", reader)
              }
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Extra keys are ignored, so inputs carrying more fields still parse.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Reaching here with either local still null means its key was absent, which throws
      // missingProperty instead of building an instance.
      return VerifyTrackingCodeRequest(
          trackingCode = trackingCode ?: throw Util.missingProperty("trackingCode",
          "trackingCode", reader),
          carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader)
      )
    }

    /**
     * A null value throws; nullSafe() wraps this adapter to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyTrackingCodeRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("trackingCode")
      stringAdapter.toJson(writer, value_.trackingCode)
      writer.name("carrier")
      stringAdapter.toJson(writer, value_.carrier)
      writer.endObject()
    }

    /**
     * Capacity 47 is 21 prefix characters, 25 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerifyTrackingCodeRequest").append(')')
    }
}
