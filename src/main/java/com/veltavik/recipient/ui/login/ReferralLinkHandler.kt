/*
 * Suspending callback that hands each InstallFromReferral action to the view model's
 * handleReferralLink, so it can be passed directly as a collect action.
 */
package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.PushAction

internal class ReferralLinkHandler(private val model: LoginViewModel) :
  suspend (PushAction.InstallFromReferral) -> Unit {
  override suspend fun invoke(action: PushAction.InstallFromReferral) {
    model.handleReferralLink(action)
  }
}
