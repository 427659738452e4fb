/*
 * Singleton analytics event passing only the name "Reached login".
 */
package app.tracking

import app.analytics2.Event

object ReachedLoginEvent : Event("Reached login")
