/*
 * Casts each value to InstallFromReferral and forwards it; any other value, null included, makes
 * emit throw ClassCastException.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction
import kotlinx.coroutines.flow.FlowCollector

class ReferralCastCollector(
  private val downstream: FlowCollector<PushAction.InstallFromReferral>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    downstream.emit(value as PushAction.InstallFromReferral)
  }
}
