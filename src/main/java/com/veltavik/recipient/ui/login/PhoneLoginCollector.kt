package com.veltavik.recipient.ui.login

import android.content.Context
import cyrivex.ProvidersModule
import kotlinx.coroutines.flow.FlowCollector
import app.res.ids2.StringIds

/**
 * Maps phone login provider results for one phone number onto view model state and events.
 */
internal class PhoneLoginCollector(
  private val model: LoginViewModel,
  private val phone: String,
) : FlowCollector<ProvidersModule> {
  override suspend fun emit(value: ProvidersModule) {
    handleResult(value)
  }

  private fun formatPhoneMessage(phoneNumber: String, context: Context): String =
    context.getString(StringIds.phoneCodeSentMessage, phoneNumber)

  /**
   * Each branch runs its view model calls in order; results not listed leave the state unchanged.
   */
  private fun handleResult(result: ProvidersModule) = when (result) {
    is ProvidersModule.Cleared -> {
      // Clears the pending login before loading stops, so nothing stale is left to resume.
      model.setPendingLogin(null)
      model.setState(StopLoadingState)
    }
    is ProvidersModule.Failed -> {
      // Same order as on clear: clear the pending login, stop loading, dismiss, then report the
      // error.
      model.setPendingLogin(null)
      model.setState(StopLoadingAfterFailureState)
      model.setViewState(LoginEvent.Dismiss)
      // The error is reported with loginFailed as its message id.
      model.onLoginResult(result.error, StringIds.loginFailed)
    }
    is ProvidersModule.CodeSent -> {
      // Code sent: show a screen whose title names the phone number.
      model.setState(TitledScreenState(LoginScreen.TitledScreen { context -> formatPhoneMessage(phone, context) }))
    }
    else -> {} // ignore other states
  }
}
