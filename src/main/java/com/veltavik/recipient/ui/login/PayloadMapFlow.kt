/*
 * On each collect, collects its source again through a PayloadMapCollector, so collectors receive
 * only the non-null unwrapped payloads.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import events.Wrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayloadMapFlow(private val source: Flow<Wrapper<PushAction>>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    source.collect(PayloadMapCollector(collector))
  }
}
