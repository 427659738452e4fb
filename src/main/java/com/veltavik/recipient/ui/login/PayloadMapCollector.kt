package com.veltavik.recipient.ui.login

import events.PushEvent
import kotlinx.coroutines.flow.FlowCollector

class PayloadMapCollector(private val downstream: FlowCollector<Any>) :
  FlowCollector<PushEvent> {
  override suspend fun emit(value: PushEvent) {
    // A null payload ends this emission silently; downstream sees nothing for that event.
    val payload = value.payload ?: return
    downstream.emit(payload)
  }
}
