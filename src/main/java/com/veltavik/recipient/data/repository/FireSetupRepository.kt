/*
 * Loads the client configuration from one Firestore document through FireRepositoryManager,
 * passing on the caller's freshness, and maps the snapshot with AppConfigMapper. When the fetch
 * yields no snapshot, callers get a disabled configuration instead of an error.
 */
package com.veltavik.recipient.data.repository

import app.data.mapping.AppConfigMapper
import app.model.ClientConfiguration
import app.repository.StatusRepository
import com.veltavik.kit.fire.FireRepositoryManager
import com.veltavik.kit.repository.Freshness
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import result.getOrNull

internal class FireSetupRepository(
    private val mapper: AppConfigMapper,
    private val fireRepositoryManager: FireRepositoryManager,
    private val configRef: DocumentReference,
) : StatusRepository {

    override suspend fun fetchStatus(freshness: Freshness): ClientConfiguration {
        // If getOrNull gives null, return early with isEnabled false so a failed fetch switches
        // the feature off.
        val snapshot: DocumentSnapshot = fireRepositoryManager
            .fetchDocument(configRef, freshness)
            .getOrNull()
            ?: return ClientConfiguration(isEnabled = false)

        return mapper.map(snapshot)

    }
}
