package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.AppIntentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that treats every upstream value as a referral action and collects the source again
 * each time.
 */
class ReferralCastFlow(private val source: Flow<Any?>) :
  Flow<AppIntentAction.InstallFromReferral> {
  override suspend fun collect(collector: FlowCollector<AppIntentAction.InstallFromReferral>) {
    source.collect(ReferralCastCollector(collector))
  }
}
