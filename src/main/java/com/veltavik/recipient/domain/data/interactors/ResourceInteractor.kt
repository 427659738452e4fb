/*
 * Base for interactors that turn a subclass's create() flow into one hot shared flow in the given
 * scope, so all collectors share a single upstream collection.
 */
package com.veltavik.recipient.domain.data.interactors

import com.veltavik.kit.extensions.dropBreadcrumb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

abstract class ResourceInteractor<R>(
    private val scope: CoroutineScope
) {
    /**
     * lazy delays create() until the first observe(), after subclass fields are set. With
     * replayExpirationMillis 0, a subscriber arriving after everyone left restarts upstream rather
     * than getting a stale value.
     */
    private val observable by lazy {
        create().shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
            replay = 1,
        )
    }

    fun observe(): Flow<R> = observable.dropBreadcrumb()

    abstract fun create(): Flow<R>
}
