/*
 * Converts GetSuggestedCarriersRequest objects to and from JSON objects through Moshi. fromJson
 * reads the three string keys and rejects null for any of them. It records whether project was
 * seen in mask0, and that choice picks the direct constructor or the reflective defaults
 * constructor cached in constructorRef. toJson writes the same three keys back in order.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class GetSuggestedCarriersRequestJsonAdapter (
    moshi: Moshi
) : JsonAdapter<GetSuggestedCarriersRequest>() {
    /**
     * Indexes 0 to 2 returned by selectName map to these keys in this order, so reordering breaks
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingCode", "recipientId",
        "project")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "trackingCode")

    /**
     * Filled on the first parse that lacks project; Volatile makes the stored constructor visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetSuggestedCarriersRequest>? = null

    override fun fromJson(reader: JsonReader): GetSuggestedCarriersRequest? {
      var trackingCode: String? = null
      var recipientId: String? = null
      var project: String? = null
      // Bit 2 stands for project, the third parameter; every bit starts set, meaning use the
      // default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // trackingCode
              trackingCode = stringAdapter.fromJson(reader)
              // A null here throws unexpectedNull, while an absent key is caught later by
              // missingProperty.
              if (trackingCode == null) {
                throw Util.unexpectedNull("trackingCode", "trackingCode", reader)
              }
          }
          1 -> {
              // recipientId
              recipientId = stringAdapter.fromJson(reader)
              if (recipientId == null) {
                throw Util.unexpectedNull("recipientId", "recipientId", reader)
              }
          }
          2 -> {
              // project
              project = stringAdapter.fromJson(reader)
              if (project == null) {
                throw Util.unexpectedNull("project", "project", reader)
              }
              // -1 and 0xfffffffb leaves only bit 2 clear.
              mask0 = mask0 and 0xfffffffbu.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Unknown keys and their values are skipped, whatever their shape.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For {"trackingCode":"T","recipientId":"R","project":"P"}, mask0 ends at 0xfffffffb and the
      // direct call runs. For {"trackingCode":"T","recipientId":"R"}, mask0 stays -1 and the
      // reflective call supplies project's default.
      return if (mask0 == 0xfffffffbu.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        GetSuggestedCarriersRequest(
          trackingCode = trackingCode ?: throw Util.missingProperty(
              "trackingCode", "trackingCode", reader),
          recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId",
              reader),
          project = project as String
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GetSuggestedCarriersRequest> = this.constructorRef
            ?: GetSuggestedCarriersRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // project may be null here; the set bit 2 in mask0 tells the constructor to substitute the
        // default, and the trailing null fills the marker slot.
        localConstructor.newInstance(
            trackingCode ?: throw Util.missingProperty("trackingCode", "trackingCode", reader),
            recipientId ?: throw Util.missingProperty("recipientId", "recipientId", reader),
            project, 
            mask0,
            null)
      }
    }

    /**
     * Writes the three keys in a fixed order; a null value throws unless the adapter is wrapped by
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetSuggestedCarriersRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("trackingCode")
      stringAdapter.toJson(writer, value_.trackingCode)
      writer.name("recipientId")
      stringAdapter.toJson(writer, value_.recipientId)
      writer.name("project")
      stringAdapter.toJson(writer, value_.project)
      writer.endObject()
    }

    /**
     * Capacity 49 is 21 prefix characters, 27 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetSuggestedCarriersRequest").append(')')
    }
}
