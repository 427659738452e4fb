package app.tracking

import app.analytics.CountPlugin
import app.analytics.EventBuilder
import app.preferences.PreferenceDataSource

/**
 * The stored counter key is passed to the base class, which decides when trackCount runs.
 */
class FirestoreReadsPlugin(count: Int, preferencesDataSource: PreferenceDataSource) :
    CountPlugin("count_firestore_reads", count, preferencesDataSource) {
    interface Factory {
        fun create(count: Int): FirestoreReadsPlugin
    }

    /**
     * The count goes out both as an event property and as an added amount under "firestore_reads".
     */
    override fun trackCount(builder: EventBuilder, count: Int) {
        builder.event("Daily firestore usage", mapOf("Reads" to count))
        builder.add("firestore_reads", count)
    }
}
