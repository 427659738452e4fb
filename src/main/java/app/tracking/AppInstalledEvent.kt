/*
 * Singleton analytics event passing only the name "App installed".
 */
package app.tracking

import app.analytics2.Event

object AppInstalledEvent : Event("App installed")
