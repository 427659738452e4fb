package com.veltavik.kit.ui.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.core.os.bundleOf
import com.veltavik.kit.extensions.trySendSafely
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Get a parcelable from [SavedStateHandle] and assert it is not null.
 *
 * @throws NullPointerException if there are no args.
 */
public fun <T : Parcelable> SavedStateHandle.requireArgs(): T {
  // Throws NullPointerException when the handle has no value stored under "args".
  return readArgs<T>()!!
}

/**
 * Get a parcelable from [SavedStateHandle].
 */
public fun <T : Parcelable> SavedStateHandle.readArgs(): T? {
  return get("args")
}

/**
 * Create a navigation arg bundle for the given [args].
 */
public fun createArgsBundle(args: Parcelable): Bundle {
  // Uses the same "args" key that readArgs looks up, so bundles built here can be read back with
  // requireArgs.
  return bundleOf("args" to args)
}

/** Emit whether [this]'s state is at least [state]. */
private fun Flow<Lifecycle.State>.atLeast(state: Lifecycle.State): Flow<Boolean> {
  return object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      this@atLeast.collect(object : FlowCollector<Lifecycle.State> {
        override suspend fun emit(value: Lifecycle.State) {
          // States compare by declaration order, so STARTED against RESUMED emits false and
          // RESUMED emits true.
          collector.emit(value >= state)
        }
      })
    }
  }.distinctUntilChanged()
}

/**
 * Limit the elements of this flow to elements emitted within the upstream
 * [lifecycle]'s resumed state.
 */
public fun <T> Flow<T>.whenResumed(
  lifecycle: Lifecycle,
): Flow<T> {
  val resume = lifecycle.toLifecycleFlow()
    .atLeast(Lifecycle.State.RESUMED)
  // Switching to false cancels the upstream collection. Becoming resumed again collects this flow
  // anew rather than resuming it.
  return resume.flatMapLatest { isResumed ->
    if (isResumed) this else emptyFlow()
  }
}

private fun Lifecycle.toLifecycleFlow(): Flow<Lifecycle.State> =
  callbackFlow<Lifecycle.State> {
    // Sends the state an event leads to, so ON_PAUSE yields STARTED.
    val observer = LifecycleEventObserver { _, event ->
      trySendSafely(event.targetState)
    }
    this@toLifecycleFlow.addObserver(observer)
    // Runs when the collector cancels, so the observer is handed back with the flow's lifetime.
    awaitClose {
      this@toLifecycleFlow.removeObserver(observer)
    }
  }.distinctUntilChanged()
