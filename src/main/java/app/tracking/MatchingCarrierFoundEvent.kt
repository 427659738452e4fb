/*
 * Singleton analytics event passing only the name "Matching carrier found".
 */
package app.tracking

import app.analytics2.Event

object MatchingCarrierFoundEvent : Event("Matching carrier found")
