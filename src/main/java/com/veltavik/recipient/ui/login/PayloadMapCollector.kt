/*
 * Unwraps each pushed Wrapper through applyAndGet and forwards the result downstream, so a wrapper
 * that yields null is dropped.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import events.Wrapper
import kotlinx.coroutines.flow.FlowCollector

class PayloadMapCollector(private val downstream: FlowCollector<Any>) :
  FlowCollector<Wrapper<PushAction>> {
  override suspend fun emit(value: Wrapper<PushAction>) {
    val payload = value.applyAndGet() ?: return
    downstream.emit(payload)
  }
}
