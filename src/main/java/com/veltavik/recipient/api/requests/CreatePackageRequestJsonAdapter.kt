/*
 * Converts CreatePackageRequest objects to and from JSON objects through Moshi. fromJson matches
 * each key against options by index and keeps each value in a local. It rejects a null value for
 * every property except orderName. Reading project clears a bit in mask0, and mask0 then decides
 * whether the constructor is called directly or the defaults constructor is called by reflection,
 * with that constructor cached in constructorRef. toJson writes all six properties back in a fixed
 * order.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CreatePackageRequestJsonAdapter (
    moshi: Moshi
) : JsonAdapter<CreatePackageRequest>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; a key that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingCode", "carrier",
        "orderName", "notifications", "project", "recipientId")

    /**
     * One adapter serves every non-null String property; a null it reads is rejected by the checks
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "trackingCode")

    /**
     * Used only for orderName, the one property allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "orderName")

    /**
     * Holds the defaults constructor after its first lookup so later calls skip reflection; with
     * no lock, two threads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreatePackageRequest>? = null

    override fun fromJson(reader: JsonReader): CreatePackageRequest? {
      var trackingCode: String? = null
      var carrier: String? = null
      var orderName: String? = null
      var notifications: String? = null
      var project: String? = null
      var recipientId: String? = null
      // All bits start set, and bit 4 belongs to project, the fifth parameter. A bit still set at
      // the end tells the defaults constructor to use that parameter's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // trackingCode
              trackingCode = stringAdapter.fromJson(reader)
              // unexpectedNull covers a key that is present with null; missingProperty below
              // covers a key never seen. A repeated key keeps its last value.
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
          2 -> {
              // orderName
              orderName = nullableStringAdapter.fromJson(reader)
          }
          3 -> {
              // notifications
              notifications = stringAdapter.fromJson(reader)
              if (notifications == null) {
                throw Util.unexpectedNull("notifications", "notifications", reader)
              }
          }
          4 -> {
              // project
              project = stringAdapter.fromJson(reader)
              if (project == null) {
                throw Util.unexpectedNull("project", "project", reader)
              }
              // -1 and 0xffffffef gives 0xffffffef, the value tested after the loop.
              mask0 = mask0 and 0xffffffefu.toInt()
          }
          5 -> {
              // recipientId
              recipientId = stringAdapter.fromJson(reader)
              if (recipientId == null) {
                throw Util.unexpectedNull("recipientId", "recipientId", reader)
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
      // With project present, mask0 is 0xffffffef and the direct call runs; the cast of project
      // cannot fail, because the bit is cleared only after the null check. Without project, mask0
      // stays -1 and the reflective path runs.
      return if (mask0 == 0xffffffefu.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        CreatePackageRequest(
          trackingCode = trackingCode ?: throw Util.missingProperty(
              "trackingCode", "trackingCode", reader),
          carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
          orderName = orderName,
          notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
          project = project as String,
          recipientId = recipientId ?: throw Util.missingProperty(
              "recipientId", "recipientId", reader)
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CreatePackageRequest> = this.constructorRef
            ?: CreatePackageRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter order, then the mask and a null marker; project may be
        // null here and is replaced by its default because bit 4 is still set.
        localConstructor.newInstance(
            trackingCode ?: throw Util.missingProperty("trackingCode", "trackingCode", reader),
            carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
            orderName,
            notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
            project, 
            recipientId ?: throw Util.missingProperty("recipientId", "recipientId", reader),
            mask0,
            null)
      }
    }

    /**
     * A null orderName goes to nullableStringAdapter, and whether that pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreatePackageRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("trackingCode")
      stringAdapter.toJson(writer, value_.trackingCode)
      writer.name("carrier")
      stringAdapter.toJson(writer, value_.carrier)
      writer.name("orderName")
      nullableStringAdapter.toJson(writer, value_.orderName)
      writer.name("notifications")
      stringAdapter.toJson(writer, value_.notifications)
      writer.name("project")
      stringAdapter.toJson(writer, value_.project)
      writer.name("recipientId")
      stringAdapter.toJson(writer, value_.recipientId)
      writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 characters of prefix, 20 of class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePackageRequest").append(')')
    }
}
