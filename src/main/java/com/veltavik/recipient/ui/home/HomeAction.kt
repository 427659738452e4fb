package com.veltavik.recipient.ui.home

/** One-off requests from home to its fragment. */
sealed class HomeAction {
  /**
   * Sent when authentication becomes null, meaning the user is signed out.
   */
  object Exit : HomeAction()
}
