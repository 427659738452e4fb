/*
 * On each collect, collects its source through ReferralEventFilterCollector, passing on only
 * wrappers whose event is an InstallFromReferral, unchanged and still wrapped.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import events.Wrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralEventFilter(private val source: Flow<Wrapper<PushAction>>) : Flow<Wrapper<PushAction>> {
  override suspend fun collect(collector: FlowCollector<Wrapper<PushAction>>) {
    source.collect(ReferralEventFilterCollector(collector))
  }
}
