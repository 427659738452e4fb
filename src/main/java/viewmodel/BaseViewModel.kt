/*
 * Keeps a screen's state in a private MutableStateFlow that only setState changes, and queues
 * one-shot events in a buffered channel that collectors of events drain.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/** A view model holding one screen state ([data], [dataFlow]) and a stream of one-shot [events]. */
abstract class BaseViewModel<S, E>(initialState: () -> S) : ViewModel() {
    private val state = MutableStateFlow(initialState())
    private val eventChannel = Channel<E>(Channel.BUFFERED)

    val dataFlow: StateFlow<S> = state.asStateFlow()
    val data: S get() = state.value
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events: Flow<E> = eventChannel.receiveAsFlow()

    /**
     * update runs the reducer again if another update races it, so a reducer should have no side
     * effects.
     */
    fun setState(reducer: S.() -> S) = state.update(reducer)

    fun sendEvent(event: E) {
        eventChannel.trySend(event)
    }
}
