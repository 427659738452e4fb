/*
 * Lookup event whose properties record the suggestion count and popular count it receives.
 */
package app.tracking

import app.analytics2.Event

class LookupTrackingNumberEvent(trackingSuggestionCount: Int,  popularCount: Int) :
    Event("Lookup tracking number", mapOf("Suggestion count" to trackingSuggestionCount, "Popular count" to popularCount))
