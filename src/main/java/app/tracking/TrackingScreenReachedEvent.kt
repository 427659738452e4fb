/*
 * Singleton analytics event passing only the name "Tracking screen reached".
 */
package app.tracking

import app.analytics2.Event

object TrackingScreenReachedEvent : Event("Tracking screen reached")
