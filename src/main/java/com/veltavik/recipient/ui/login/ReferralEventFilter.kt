package com.veltavik.recipient.ui.login

import events.PushEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collection re-collects the source and passes on only referral install events.
 */
class ReferralEventFilter(private val source: Flow<PushEvent>) : Flow<PushEvent> {
  override suspend fun collect(collector: FlowCollector<PushEvent>) {
    source.collect(ReferralEventFilterCollector(collector))
  }
}
