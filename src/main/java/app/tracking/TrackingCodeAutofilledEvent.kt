/*
 * Singleton analytics event passing only the name "Tracking code autofilled".
 */
package app.tracking

import app.analytics2.Event

object TrackingCodeAutofilledEvent : Event("Tracking code autofilled")
