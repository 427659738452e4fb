/*
 * Sets one key-value pair on the builder on every call, ignoring the throttler.
 */
package app.analytics2

open class SingleValueEvent(
  private val key: String,
  private val value: Any?,
) : EventPlugin {
  final override fun handle(
    builder: EventBuilder,
    throttler: ServiceSource,
  ) {
    builder.putValue(key, value)
  }
}
