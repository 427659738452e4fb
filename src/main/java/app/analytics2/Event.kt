/*
 * Sends a fixed key, data and properties through the builder, but only when the throttler allows
 * it within a one-day window.
 */
package app.analytics2

import org.threeten.bp.Duration

open class Event(
  private val key: String,
  private val data: Map<String, Any?> = emptyMap(),
  private val properties: List<Property> = emptyList(),
  private val throttleCount: Int? = DefaultThrottle,
) : EventPlugin {
  final override fun handle(
    builder: EventBuilder,
    throttler: ServiceSource,
  ) {
    val allowed = throttler.shouldAllow(
      key = key,
      max = throttleCount ?: 0,
      duration = Duration.ofDays(1),
    )
    if (!allowed) return
    builder.sendEvent(key, data, properties)
  }

  private companion object {
    private const val DefaultThrottle = 5
  }
}
