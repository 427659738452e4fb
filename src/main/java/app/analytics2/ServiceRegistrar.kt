/*
 * Destination plugin identified by id, receiving events and user values.
 */
package app.analytics2

interface ServiceRegistrar {
  val id: String

  fun sendEvent(key: String, customData: Map<String, Any?>, properties: List<Property>)
  fun putValue(key: String, value: Any?)
  fun putInt(key: String, value: Int)
}
