/*
 * Singleton analytics event passing only the name "Tracking code pasted".
 */
package app.tracking

import app.analytics2.Event

object TrackingCodePastedEvent : Event("Tracking code pasted")
