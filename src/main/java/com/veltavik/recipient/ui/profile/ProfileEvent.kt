/*
 * Single-shot navigation requests that the profile view model sends to its fragment.
 */
package com.veltavik.recipient.ui.profile

import com.veltavik.recipient.utils.navigation.AppGraph

sealed class ProfileEvent {
  data class OpenLoginScreen(val args: AppGraph.LoginArgs) : ProfileEvent()
}
