/*
 * Singleton analytics event passing only the name "Tracking code cleared".
 */
package app.tracking

import app.analytics2.Event

object TrackingCodeClearedEvent : Event("Tracking code cleared")
