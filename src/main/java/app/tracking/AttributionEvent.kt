package app.tracking

import app.analytics.EventBuilder
import app.analytics.ServiceSource
import app.analytics.TrackingPlugin

/**
 * Each attribution pair is sent both as an event property and as a stored property with the same
 * key.
 */
class AttributionEvent(private val attribution: Map<String, String>) : TrackingPlugin {
  override fun track(builder: EventBuilder, throttler: ServiceSource) {
    builder.event("Attributed install", attribution)
    for ((key, value) in attribution) builder.put(key, value)
  }
}
