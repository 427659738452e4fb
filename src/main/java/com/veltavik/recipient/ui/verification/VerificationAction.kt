/*
 * Actions sent to the verification fragment, which continues navigation, starts an intent or shows
 * a toast.
 */
package com.veltavik.recipient.ui.verification

import android.content.Intent
import text.StringResource

sealed class VerificationAction {
  object Continue : VerificationAction()
  data class OpenIntent(val intent: Intent) : VerificationAction()
  data class Toast(val message: StringResource) : VerificationAction()
}
