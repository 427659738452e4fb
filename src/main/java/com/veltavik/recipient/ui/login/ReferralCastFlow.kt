/*
 * On each collect, collects its source again through ReferralCastCollector, so every source value
 * must already be an InstallFromReferral or collection fails.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralCastFlow(private val source: Flow<Any?>) :
  Flow<PushAction.InstallFromReferral> {
  override suspend fun collect(collector: FlowCollector<PushAction.InstallFromReferral>) {
    source.collect(ReferralCastCollector(collector))
  }
}
