package logging

/** Switches for the app's logging. */
object LogConfig {
    var enableDebugOverlay = false
}
