package com.veltavik.kit

import events.EventFlow
import events.Wrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

/**
 * A class that provides access to the live stream of UI events that have yet to be
 * consumed.
 *
 * This queue is never "truly empty". Events are never removed, but they may be handled.
 */
class EventQueue<T : Any> {
    /**
     * Replay of one lets a late collector still receive the latest event; with DROP_OLDEST,
     * tryEmit never suspends or fails, and older unread events are discarded.
     */
    private val events = MutableSharedFlow<Wrapper<T>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun asFlow() = EventFlow(events.filter { wrapper -> !wrapper.isHandled })

    inline fun <reified R : T> consume(): Flow<R> =
        asFlow().filter { it.event is R }.mapNotNull { it.applyAndGet() as R? }

    fun post(event: T) {
        events.tryEmit(Wrapper(event))
    }
}
