package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for finding a matching carrier.
 */
object MatchingCarrierFoundEvent : TrackingEvent("Matching carrier found")
