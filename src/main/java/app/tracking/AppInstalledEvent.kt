package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for the first install.
 */
object AppInstalledEvent : TrackingEvent("App installed")
