/*
 * Sends the install attribution map as one event's properties, then stores each entry separately
 * as a value through the builder.
 */
package app.tracking

import app.analytics2.EventBuilder
import app.analytics2.ServiceSource
import app.analytics2.EventPlugin

class AttributionEvent(private val attribution: Map<String, String>) : EventPlugin {
  override fun handle(builder: EventBuilder, throttler: ServiceSource) {
    builder.sendEvent("Attributed install", attribution)
    for ((key, value) in attribution) builder.putValue(key, value)
  }
}
