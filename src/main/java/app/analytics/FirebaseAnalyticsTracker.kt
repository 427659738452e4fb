/*
 * Sends analytics to Firebase Analytics: values are stored as string user properties, and events
 * are logged with a Bundle built from the custom data plus any price properties.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.os.toPersistableBundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics2.Property
import app.analytics2.ServiceRegistrar

class FirebaseAnalyticsTracker(
  private val firebaseAnalytics: FirebaseAnalytics,
) : ServiceRegistrar {
  override val id: String = "firebase"

  override fun putInt(property: String, value: Int) {
    // Stores the value as a user property; nothing is incremented
    firebaseAnalytics.setUserProperty(property, value.toString())
  }

  override fun sendEvent(
    name: String,
    customData: Map<String, Any?>,
    properties: List<Property>,
  ) {
    // Conversion throws when a value has a type a PersistableBundle can't hold, and the event is
    // then logged with an empty bundle instead of failing.
    val bundle = runCatching { Bundle(customData.toPersistableBundle()) }
      .getOrNull() ?: bundleOf()
    for (property in properties) {
      when (property) {
        is Property.Price -> {
          bundle.putString("currency", property.currency.currencyCode)
          bundle.putDouble("price", property.amount)
        }
      }
    }
    firebaseAnalytics.logEvent(name, bundle)
  }

  override fun putValue(key: String, value: Any?) {
    // A null value becomes the string "null".
    firebaseAnalytics.setUserProperty(key, value.toString())
  }
}
