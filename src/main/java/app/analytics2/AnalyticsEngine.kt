/*
 * Routes tracked events to registered plugins: track hands each EventPlugin one shared builder
 * plus the throttler, and the plugin decides what reaches the builder.
 */
package app.analytics2

class AnalyticsEngine(
  private val plugins: Set<ServiceRegistrar>,
  private val throttler: ServiceSource,
  private val defaultPlugins: Set<String>,
) : Tracker {
  private val builder = object : EventBuilder {
    override fun sendEvent(key: String, customData: Map<String, Any?>, properties: List<Property>, setTo: Set<String>?) {
      for (plugin in plugins) {
        // An empty setTo reaches no plugin; only null falls back to defaultPlugins.
        if ((setTo ?: defaultPlugins).contains(plugin.id)) {
          plugin.sendEvent(key, customData, properties)
        }
      }
    }

    // Values go to every plugin, with no id filter.
    override fun putValue(key: String, value: Any?) {
      for (plugin in plugins) {
        plugin.putValue(key, value)
      }
    }

    override fun putInt(key: String, value: Int) {
      for (plugin in plugins) {
        plugin.putInt(key, value)
      }
    }
  }

  override fun track(event: EventPlugin) {
    event.handle(builder, throttler)
  }
}
