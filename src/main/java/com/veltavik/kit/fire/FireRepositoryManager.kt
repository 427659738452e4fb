/*
 * Wraps Firestore access in flows and Outcome results. Snapshot listeners become flows that run on
 * the IO dispatcher and pass each error through a logging retry predicate. One-shot document
 * fetches and transactions are awaited into an Outcome. Every delivered snapshot reports its count
 * of non-cached documents to the read logger.
 */
package com.veltavik.kit.fire

import com.veltavik.kit.extensions.retryExponential
import com.veltavik.kit.repository.Freshness
import com.veltavik.kit.utils.DoesNotExistError
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Transaction
import dispatchers.DispatcherProvider
import app.di.set.ConfigSource
import app.time.model.ThrowableSource
import app.time.model.logFailure
import fire.FireLogger
import fire.RegistrationTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import result.Outcome
import result.Outcome.Failure
import result.Outcome.Success

class FireRepositoryManager(
    private val firestore: FirebaseFirestore,
    private val logger: ConfigSource,
    private val dispatcherProvider: DispatcherProvider,
    private val fireLogger: FireLogger,
    private val registrationTracker: RegistrationTracker
) {

    private fun logSnapshotCount(snapshots: Iterable<DocumentSnapshot>) {
        // For example, three snapshots with one from the cache log 2, and an empty input still
        // logs 0.
        var readCount = 0
        for (element in snapshots) {
            // Only snapshots not read from the cache are counted. The pre-increment check
            // throws instead of letting the count wrap negative past Int.MAX_VALUE.
            if (!element.metadata.isFromCache && ++readCount < 0) throw ArithmeticException("Count overflow has happened.")
        }
        fireLogger.logReads(readCount)
    }

    /**
     * Errors not raised by Firestore count as fatal. Firestore errors count only when their
     * code is FAILED_PRECONDITION.
     */
    private fun isFatal(e: Throwable): Boolean {
        // A non-Firestore error, such as one thrown while mapping snapshots, makes the retry
        // predicate return false.
        if (e !is FirebaseFirestoreException) return true
        return e.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION
    }

    /**
     * The block's return value becomes the Success value. Firestore may run the block more than
     * once on contention, so it should only touch the Transaction.
     */
    suspend fun <T> runTransaction(block: (Transaction) -> T): Outcome<T, ThrowableSource> =
        firestore.runTransaction {
            block(it)
        }.awaitAsResult()

    /**
     * Retry delays are configured from 1000 ms up to a cap of 10000 ms, and the flow is bound to
     * the IO dispatcher after the retry is applied.
     */
    private fun <T> toFlow(addListener: (EventListener<T>) -> ListenerRegistration): Flow<T> =
        firebaseFlow(addListener, registrationTracker)
            .retryExponential(initialDelayMillis = 1000L, maxDelayMillis = 10000L) {
                // Every error is logged whether or not it is retryable, and the predicate returns
                // the negation of isFatal.
                logger.log(it)
                !isFatal(it)
            }
            .flowOn(dispatcherProvider.io())

    fun observeDocument(documentReference: DocumentReference): Flow<DocumentSnapshot> {
        return toFlow(documentReference::addSnapshotListener)
            .onEach {
                // A single snapshot is wrapped in a list, so each emission logs either 0 or 1
                // read.
                logSnapshotCount(listOf(it))
            }
    }

    fun observeCollection(
        collectionReference: CollectionReference
        ): Flow<List<DocumentSnapshot>> {
        // Documents are extracted before counting, so each query snapshot logs how many of its
        // documents came from the server.
        return toFlow(collectionReference::addSnapshotListener)
            .map { it.documents }
            .onEach(::logSnapshotCount)
    }

    suspend fun fetchDocument(
        documentReference: DocumentReference,
        freshness: Freshness
    ): Outcome<DocumentSnapshot, ThrowableSource> {
        var result: Outcome<DocumentSnapshot, ThrowableSource> =
            documentReference.get(freshness.toSource()).awaitAsResult()
        // For a non-cache source, the failure is rewrapped with the same error. For a cache
        // source, the second result replaces the first whether it succeeds or fails.
        result = when (result) {
            is Success -> result
            // A failed cache-only read is repeated against the default source
            is Failure ->
                if (freshness.toSource() != Source.CACHE) Failure(result.error)
                else documentReference.get(Source.DEFAULT).awaitAsResult()
        }
        // A successful read of an absent document becomes Failure(DoesNotExistError), so callers
        // never receive a Success for a missing document.
        result = when (result) {
            is Success ->
                if (result.value.exists()) Success(result.value) else Failure(DoesNotExistError())
            is Failure -> result
        }
        // Only reads that end in an existing document are counted, and only the final read is
        // counted.
        if (result is Success) {
            logSnapshotCount(listOf(result.value))
        }
        // Failures are passed through logFailure, including DoesNotExistError and a failed
        // fallback read.
        return result.logFailure(logger)
    }

}
