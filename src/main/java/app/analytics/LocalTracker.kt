/*
 * Implements ServiceRegistrar by writing each call and its arguments to the Android error log
 * under a single tag; DebugMode is checked on every call, so toggling it takes effect immediately.
 */
package app.analytics

import android.util.Log
import debug.DebugMode
import app.analytics2.Property
import app.analytics2.ServiceRegistrar

// Only logs the calls, and only while debug mode is on.

class LocalTracker : ServiceRegistrar {
  override val id: String = "local"

  override fun putInt(property: String, value: Int) {
    if (DebugMode.isEnabled()) Log.e("Northwind", "putInt $property $value")
  }

  override fun putValue(key: String, value: Any?) {
    if (DebugMode.isEnabled()) Log.e("Northwind", "putValue $key $value")
  }

  override fun sendEvent(
    name: String,
    customData: Map<String, Any?>,
    properties: List<Property>,
  ) {
    if (DebugMode.isEnabled())
      Log.e("Northwind", "sendEvent key=$name data=$customData props=$properties")
  }
}
