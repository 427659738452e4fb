package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.AppIntentAction
import events.PushEvent
import kotlinx.coroutines.flow.FlowCollector

class ReferralEventFilterCollector(
  private val downstream: FlowCollector<PushEvent>,
) : FlowCollector<PushEvent> {
  /**
   * Events whose action is any other kind are dropped without reaching downstream.
   */
  override suspend fun emit(value: PushEvent) {
    if (value.action is AppIntentAction.InstallFromReferral) {
      downstream.emit(value)
    }
  }
}
