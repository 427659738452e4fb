package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** The stream of unhandled events; onConsume handles the events of one type. */
class EventFlow<T>(private val flow: Flow<Wrapper<T>>) : Flow<Wrapper<T>> by flow {
    /**
     * Events of type R reach block at most once. Every event, handled or not, still passes on
     * downstream.
     */
    inline fun <reified R : T> onConsume(noinline block: suspend (R) -> Unit): EventFlow<T> =
        EventFlow(onEach { wrapper -> if (wrapper.event is R) wrapper.applyAndGet()?.let { block(it as R) } })
}
