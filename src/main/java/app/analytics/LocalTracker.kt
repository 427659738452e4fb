package app.analytics

import android.util.Log
import debug.DebugMode
import tracking.AnalyticsProperty
import tracking.ServiceRegistrar

// Only logs the calls, and only while debug mode is on.

class LocalTracker : ServiceRegistrar {
  override val id: String = "local"

  /**
   * Debug mode is checked on every call, so switching it on or off takes effect without recreating
   * the tracker.
   */
  override fun incrementProperty(property: String, value: Int) {
    if (DebugMode.isEnabled()) Log.e("Northwind", "incrementProperty $property $value")
  }

  override fun setProperty(key: String, value: Any?) {
    if (DebugMode.isEnabled()) Log.e("Northwind", "setProperty $key $value")
  }

  override fun sendEvent(
    name: String,
    customData: Map<String, Any>,
    properties: List<AnalyticsProperty>,
  ) {
    if (DebugMode.isEnabled())
      Log.e("Northwind", "sendEvent key=$name data=$customData props=$properties")
  }
}
