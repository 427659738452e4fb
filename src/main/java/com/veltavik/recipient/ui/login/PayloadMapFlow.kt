package com.veltavik.recipient.ui.login

import events.PushEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow emitting each event's payload; the output type is Any, so nulls never pass.
 */
class PayloadMapFlow(private val source: Flow<PushEvent>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    source.collect(PayloadMapCollector(collector))
  }
}
