package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.os.toPersistableBundle
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsProperty
import tracking.ServiceRegistrar

class FirebaseAnalyticsTracker(
  private val firebaseAnalytics: FirebaseAnalytics,
) : ServiceRegistrar {
  override val id: String = "firebase"

  override fun incrementProperty(property: String, value: Int) {
    // Stores the value as a user property; nothing is incremented
    firebaseAnalytics.setUserProperty(property, value.toString())
  }

  override fun sendEvent(
    name: String,
    customData: Map<String, Any>,
    properties: List<AnalyticsProperty>,
  ) {
    // If the conversion fails for any value, the event is still logged, but with an empty bundle,
    // so all custom data is dropped.
    val bundle = runCatching { Bundle(customData.toPersistableBundle()) }
      .getOrNull() ?: bundleOf()
    for (property in properties) {
      when (property) {
        is AnalyticsProperty.Purchase -> {
          bundle.putString("currency", property.currency.currencyCode)
          bundle.putDouble("price", property.price)
        }
      }
    }
    firebaseAnalytics.logEvent(name, bundle)
  }

  override fun setProperty(key: String, value: Any?) {
    // A null value is sent as the string "null".
    firebaseAnalytics.setUserProperty(key, value.toString())
  }
}
