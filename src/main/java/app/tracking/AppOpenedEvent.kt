/*
 * Singleton analytics event passing only the name "App opened".
 */
package app.tracking

import app.analytics2.Event

object AppOpenedEvent : Event("App opened")
