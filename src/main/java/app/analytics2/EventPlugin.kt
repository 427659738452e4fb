/*
 * Unit of tracking that writes itself into a builder.
 */
package app.analytics2

interface EventPlugin {
  fun handle(builder: EventBuilder, throttler: ServiceSource)
}
