/*
 * Sends analytics to Amplitude: the constructor initializes the client with the tracker key and
 * foreground tracking, values become user properties, and events carry their custom data as JSON.
 */
package app.analytics

import android.app.Application
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import org.json.JSONObject
import app.analytics2.Property
import app.analytics2.ServiceRegistrar

class AmplitudeTracker(
  private val amplitudeClient: AmplitudeClient,
  private val trackerKey: String,
  application: Application,
) : ServiceRegistrar {
  override val id: String = "amplitude"

  init {
    amplitudeClient.initialize(application, trackerKey)
      .enableForegroundTracking(application)
  }

  /**
   * Identify.add increments the stored user property by value rather than replacing it.
   */
  override fun putInt(property: String, value: Int) {
    amplitudeClient.identify(
      Identify().add(property, value),
    )
  }

  override fun sendEvent(
    name: String,
    customData: Map<String, Any?>,
    properties: List<Property>,
  ) {
    amplitudeClient
      .logEvent(name, JSONObject(customData))
  }

  override fun putValue(key: String, value: Any?) {
    val jsonObject = JSONObject()
    jsonObject.put(key, value)
    amplitudeClient.setUserProperties(jsonObject)
  }
}
