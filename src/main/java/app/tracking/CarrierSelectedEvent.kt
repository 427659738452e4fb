/*
 * Singleton analytics event passing only the name "Carrier selected".
 */
package app.tracking

import app.analytics2.Event

object CarrierSelectedEvent : Event("Carrier selected")
