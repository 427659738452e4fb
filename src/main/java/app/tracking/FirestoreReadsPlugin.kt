package app.tracking

import app.analytics2.CountingEvent
import app.analytics2.EventBuilder
import app.preferences.PreferenceDataSource

/**
 * The stored counter key is passed to the base class, which decides when onThrottled runs.
 */
class FirestoreReadsPlugin(count: Int, preferencesDataSource: PreferenceDataSource) :
    CountingEvent("count_firestore_reads", count, preferencesDataSource) {
    interface Factory {
        fun create(count: Int): FirestoreReadsPlugin
    }

    /**
     * The count goes out both as an event property and as an added amount under "firestore_reads".
     */
    override fun onThrottled(builder: EventBuilder, count: Int) {
        builder.sendEvent("Daily firestore usage", mapOf("Reads" to count))
        builder.putInt("firestore_reads", count)
    }
}
