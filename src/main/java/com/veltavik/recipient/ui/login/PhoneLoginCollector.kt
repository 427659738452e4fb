package com.veltavik.recipient.ui.login

import android.content.Context
import cyrivex.VerificationResult
import kotlinx.coroutines.flow.FlowCollector
import app.res.ids2.StringIds

/**
 * Maps phone login provider results for one phone number onto view model state and events.
 */
internal class PhoneLoginCollector(
  private val model: LoginViewModel,
  private val phone: String,
) : FlowCollector<VerificationResult> {
  override suspend fun emit(value: VerificationResult) {
    handleResult(value)
  }

  private fun formatPhoneMessage(phoneNumber: String, context: Context): String =
    context.getString(StringIds.phoneCodeSentMessage, phoneNumber)

  /**
   * Each branch runs its view model calls in order; results not listed leave the state unchanged.
   */
  private fun handleResult(result: VerificationResult) = when (result) {
    is VerificationResult.NoVerificationId -> {
      // Clears the pending login before loading stops, so nothing stale is left to resume.
      model.pendingVerification = null
      model.setState(StopLoadingState)
    }
    is VerificationResult.Completed -> {
      // Same order as on clear: clear the pending login, stop loading, dismiss, then report the
      // result (an auto-retrieved sign-in or a failure).
      model.pendingVerification = null
      model.setState(StopLoadingAfterFailureState)
      model.sendEvent(LoginEvent.Dismiss)
      // An error is reported with loginFailed as its message id.
      model.handleLoginResult(result.result, StringIds.loginFailed)
    }
    is VerificationResult.CodeSent -> {
      // Code sent: show a screen whose title names the phone number.
      model.setState(TitledScreenState(LoginScreen.TitledScreen { context -> formatPhoneMessage(phone, context) }))
    }
    else -> {} // ignore other states (the auto-retrieval timeout leaves the code entry open)
  }
}
