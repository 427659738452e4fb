/*
 * Converts RefreshPackagesRequest objects to and from JSON objects through Moshi. Its only key,
 * project, may be left out: mask0 records whether it was read. When it is missing, the defaults
 * constructor is found once by reflection, cached in constructorRef and called so that "teams"
 * fills the value.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RefreshPackagesRequestJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RefreshPackagesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("project")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "project")

    @Volatile
    private var constructorRef: Constructor<RefreshPackagesRequest>? = null

    override fun fromJson(reader: JsonReader): RefreshPackagesRequest? {
      var project: String? = null
      // Bit 0 stands for project; it stays set unless project is read, and a set bit asks for the
      // default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // project
              project = stringAdapter.fromJson(reader)
              if (project == null) {
                throw Util.unexpectedNull("project", "project", reader)
              }
              // -1 and 0xfffffffe gives -2, the value the return test checks.
              mask0 = mask0 and 0xfffffffeu.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // {"project":"ops"} makes mask0 -2, so the direct call runs; for {} mask0 stays -1, and the
      // reflective call passes a null project with bit 0 set, yielding "teams". A JSON null for
      // project throws above and never reaches the default.
      return if (mask0 == 0xfffffffeu.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        RefreshPackagesRequest(
          project = project as String
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RefreshPackagesRequest> = this.constructorRef
            ?: RefreshPackagesRequest::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments are project, the mask and a null marker, in the parameter order of the
        // constructor looked up above.
        localConstructor.newInstance(
            project,
            mask0,
            null)
      }
    }

    /**
     * Always writes project, since the property cannot be null.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshPackagesRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("project")
      stringAdapter.toJson(writer, value_.project)
      writer.endObject()
    }

    /**
     * Capacity 44 is 21 prefix characters, 22 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RefreshPackagesRequest").append(')')
    }
}
