/*
 * Sink that event plugins write to; a null setTo leaves targeting to the implementation.
 */
package app.analytics2

interface EventBuilder {
  fun sendEvent(
    key: String,
    customData: Map<String, Any?> = emptyMap(),
    properties: List<Property> = emptyList(),
    setTo: Set<String>? = null,
  )

  fun putValue(key: String, value: Any?)

  fun putInt(key: String, value: Int)
}
