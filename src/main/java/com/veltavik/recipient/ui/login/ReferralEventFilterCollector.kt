/*
 * Forwards a wrapper downstream only when its event is an InstallFromReferral; other push actions
 * are dropped silently, and the wrapper is passed on without calling applyAndGet.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import events.Wrapper
import kotlinx.coroutines.flow.FlowCollector

class ReferralEventFilterCollector(
  private val downstream: FlowCollector<Wrapper<PushAction>>,
) : FlowCollector<Wrapper<PushAction>> {
  override suspend fun emit(value: Wrapper<PushAction>) {
    if (value.event is PushAction.InstallFromReferral) {
      downstream.emit(value)
    }
  }
}
