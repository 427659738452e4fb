/*
 * A global mutable switch for the debug overlay, false until set.
 */
package logging

object LogConfig {
  var enableDebugOverlay: Boolean = false
}
