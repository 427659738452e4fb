package com.veltavik.recipient.ui.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * Keeps one lambda instance that captures nothing, so every caller gets the same object.
 */
internal object ComposableSingletonsTrackerScreenKt {

  /**
   * Shared, allocation-free lambda that forwards the swipe-refresh state and trigger distance
   * unchanged to RefreshIndicator.
   */
  val lambda1: @Composable (SwipeRefreshState, Dp) -> Unit = { state: SwipeRefreshState, trigger: Dp ->
    RefreshIndicator(state, trigger)
  }
}
