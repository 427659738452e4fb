/*
 * Reads and writes package documents in a Firestore collection, one document per package, keyed by
 * the package id string. Observing and one-shot fetching go through FireRepositoryManager, and
 * PackageMapper turns the raw documents into Package values. Writes, including notes, notification
 * settings and deletion, go straight to the collection's document references.
 */
package com.veltavik.recipient.data.repository

import com.veltavik.kit.base.mapCatching
import com.veltavik.kit.fire.FireRepositoryManager
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import app.time.model.ThrowableSource
import app.data.converters.NotificationModeConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.mapping.PackageMapper
import app.data.mapping.PackageTrackerMapper
import app.model.Package
import app.model.PackageTrackerInfo
import app.repository.PackageRepository
import result.Outcome
import result.Outcome.Failure
import result.Outcome.Success

internal class FirePackageRepository(
    private val collection: CollectionReference,
    private val manager: FireRepositoryManager,
    private val packageMapper: PackageMapper,
    private val notificationModeMapper: NotificationModeConverter,
    private val packageTrackerMapper: PackageTrackerMapper,
) : PackageRepository {

    override suspend fun updatePackageNote(id: PackageId, note: String) {
        // Only the nested recipient note field is written; other delivery info fields stay as they
        // are.
        collection.document(id.id).update("deliveryInfo.recipientProvidedNotes", note)
    }

    /**
     * Every snapshot the manager emits for this document is mapped again, so observers see each
     * change as a fresh Package.
     */
    override fun observePackage(id: PackageId): Flow<Package> {
        return manager.observeDocument(collection.document(id.id))
            .map(packageMapper::map)
    }

    override suspend fun updateNotificationMode(
        id: PackageId,
        orderName: String?,
        trackerInfo: PackageTrackerInfo?,
        mode: NotificationMode,
    ) {
        // The merge touches only these three keys. A null orderName or trackerInfo is written as
        // an explicit null, which clears that stored field rather than leaving it as it was.
        collection
            .document(id.id)
            .set(
                mapOf<String, Any?>(
                    "orderName" to orderName,
                    "notifications" to notificationModeMapper.convert(mode),
                    "tracker" to trackerInfo?.let(packageTrackerMapper::map)
                ), SetOptions.merge()
            )
    }

    override suspend fun fetchPackage(
        id: PackageId,
        freshness: Freshness,
    ): Outcome<Package, ThrowableSource> {
        val result = manager.fetchDocument(collection.document(id.id), freshness)
        // Only a Success value is mapped. A Failure passes through unchanged, because it carries
        // no document.
        return when (result) {
            is Success -> Success(packageMapper.map(result.value))
            is Failure -> result
        }
    }

    override suspend fun archivePackage(id: PackageId) {
        // Archiving removes the whole document, so observers of this package stop seeing it and it
        // drops out of the collection listing.
        collection.document(id.id).delete()
    }

    override fun observePackages(): Flow<List<Package>> {
        // Each collection emission is run through mapCatching with packageMapper, not a plain list
        // map.
        return manager.observeCollection(collection)
            .map { it.mapCatching(packageMapper) }
    }
}
