/*
 * Bridges Firestore and Play Services callbacks to coroutine types. Freshness levels become
 * Firestore read sources, and a task becomes a suspending Outcome whose exceptions are wrapped in
 * ServerError. A listener becomes a cold Flow that registers on collection, records the
 * registration in the shared RegistrationTracker, and removes it from both when the flow closes or
 * its collector is cancelled.
 */
package com.veltavik.kit.fire

import app.time.model.ThrowableSource
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import com.veltavik.kit.repository.Freshness
import com.veltavik.kit.utils.ServerError
import fire.RegistrationTracker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import result.Outcome

/**
 * SERVER_OR_FALLBACK and NOT_REQUIRED share DEFAULT, which tries the server and falls back to
 * Firestore's cache.
 */
fun Freshness.toSource(): Source = when (this) {
    Freshness.LOCAL -> Source.CACHE
    Freshness.SERVER_OR_FAIL -> Source.SERVER
    Freshness.SERVER_OR_FALLBACK, Freshness.NOT_REQUIRED -> Source.DEFAULT
}

suspend fun <T> Task<T>.awaitAsResult(): Outcome<T, ThrowableSource> =
    try {
        Outcome.Success(await())
    } catch (e: Exception) {
        Outcome.Failure(ServerError(e))
    }

/** A listener as a flow: values are sent, an error closes it, cancelling removes the listener. */
fun <T> firebaseFlow(
    addListener: (EventListener<T>) -> ListenerRegistration,
    registrationTracker: RegistrationTracker,
): Flow<T> = callbackFlow {
    val registration = addListener { value, error ->
        if (error != null) close(error) else if (value != null) trySend(value)
    }
    registrationTracker.add(registration)
    awaitClose {
        registrationTracker.remove(registration)
        registration.remove()
    }
}

fun DocumentSnapshot.getStringField(field: String): String? = get(field) as? String
