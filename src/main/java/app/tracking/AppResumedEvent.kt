/*
 * Singleton analytics event passing only the name "App resumed".
 */
package app.tracking

import app.analytics2.Event

object AppResumedEvent : Event("App resumed")
