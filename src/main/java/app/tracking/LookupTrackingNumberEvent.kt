package app.tracking

import app.analytics.TrackingEvent

/**
 * Both counts are sent as given, so zero counts are still reported.
 */
class LookupTrackingNumberEvent(trackingSuggestionCount: Int,  popularCount: Int) :
    TrackingEvent("Lookup tracking number", mapOf("Suggestion count" to trackingSuggestionCount, "Popular count" to popularCount))
