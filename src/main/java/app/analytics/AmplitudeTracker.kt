package app.analytics

import android.app.Application
import e7.AmplitudeClient
import e7.Identify
import org.json.JSONObject
import tracking.AnalyticsProperty
import tracking.ServiceRegistrar

class AmplitudeTracker(
  private val amplitudeClient: AmplitudeClient,
  private val trackerKey: String,
  application: Application,
) : ServiceRegistrar {
  override val id: String = "amplitude"

  /**
   * Runs during construction, so the client is set up with the key before any event or property
   * method can be called.
   */
  init {
    amplitudeClient.z(application, trackerKey)
      .r(application)
  }

  override fun incrementProperty(property: String, value: Int) {
    amplitudeClient.w(
      Identify().a(property, value),
    )
  }

  /**
   * The properties list is ignored here; only the name and customData are sent.
   */
  override fun sendEvent(
    name: String,
    customData: Map<String, Any>,
    properties: List<AnalyticsProperty>,
  ) {
    amplitudeClient
      .G(name, JSONObject(customData))
  }

  /**
   * A fresh JSONObject per call carries just this one key.
   */
  override fun setProperty(key: String, value: Any?) {
    val jsonObject = JSONObject()
    jsonObject.put(key, value)
    amplitudeClient.h0(jsonObject)
  }
}
