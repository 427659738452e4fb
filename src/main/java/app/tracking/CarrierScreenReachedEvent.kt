/*
 * Singleton analytics event passing only the name "Carrier screen reached".
 */
package app.tracking

import app.analytics2.Event

object CarrierScreenReachedEvent : Event("Carrier screen reached")
