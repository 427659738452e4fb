/*
 * Reports whether the debug overlay is on, read from LogConfig on each call.
 */
package debug

import logging.LogConfig

object DebugMode {
  fun isEnabled(): Boolean = LogConfig.enableDebugOverlay
}
