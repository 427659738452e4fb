/*
 * Reads the client configuration from one nested map inside a Firestore document, chosen by the
 * key given at construction. Each missing or wrongly typed part falls back to an empty map, an
 * empty list, false or null, so a malformed document gives defaults rather than a cast failure.
 * Version fields all pass through asInteger.
 */
package app.data.mapping

import app.core.Converter
import app.model.ClientConfiguration
import app.model.FeatureFlags
import com.veltavik.kit.extensions.getStringValue
import com.google.firebase.firestore.DocumentSnapshot

internal class AppConfigMapper(private val key: String) :
  Converter<DocumentSnapshot, ClientConfiguration> {

  /**
   * A Number is truncated by toInt, so 12.9 becomes 12; the string "12" parses to 12, while "1.2"
   * or "abc" give null.
   */
  private fun asInteger(value: Any?): Int? {
    return when (value) {
      is Number -> value.toInt()
      is String -> value.toIntOrNull()
      else -> null
    }
  }

  override fun convert(input: DocumentSnapshot): ClientConfiguration {
    @Suppress("UNCHECKED_CAST")
    val data = input[key] as? Map<String, Any?> ?: emptyMap()
    @Suppress("UNCHECKED_CAST")
    val flagsMap = data["flags"] as? Map<String, Any?> ?: emptyMap()
    // Blacklist entries that asInteger cannot read are dropped, so [3, "4", "x"] becomes [3, 4].
    @Suppress("UNCHECKED_CAST")
    val blacklist = data["blacklist"] as? List<Any?> ?: emptyList()
    // Only a Boolean true enables the client; the string "true" or a missing field gives false.
    val enabled = data["isEnabled"] == true
    return ClientConfiguration(
      isEnabled = enabled,
      minVersion = asInteger(data["minVersion"]),
      suggestedVersion = asInteger(data["suggestedVersion"]),
      blacklistVersions = blacklist.mapNotNull { asInteger(it) },
      features =
        FeatureFlags(
          googleIdToken = flagsMap.getStringValue("googleIdToken"),
        )
    )
  }
}
