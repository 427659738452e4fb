package com.veltavik.recipient.ui.login

import com.veltavik.recipient.push.AppIntentAction

/**
 * Adapts a referral action into a suspend function that forwards it to the view model.
 */
internal class ReferralLinkHandler(private val model: LoginViewModel) :
  suspend (AppIntentAction.InstallFromReferral) -> Unit {
  override suspend fun invoke(p1: AppIntentAction.InstallFromReferral) {
    model.handleReferralLink(p1)
  }
}
