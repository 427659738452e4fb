package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.AppIntentAction
import kotlinx.coroutines.flow.FlowCollector

class ReferralCastCollector(
  private val downstream: FlowCollector<AppIntentAction.InstallFromReferral>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Unchecked cast: a null or any other type throws and ends collection with an exception.
    downstream.emit(value as AppIntentAction.InstallFromReferral)
  }
}
