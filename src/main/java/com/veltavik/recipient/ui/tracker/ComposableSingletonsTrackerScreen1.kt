package com.veltavik.recipient.ui.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.veltavik.recipient.ui.tracker.RefreshIndicator as RefreshIndicator2

internal object ComposableSingletonsTrackerScreen1 {

  /**
   * Shared, allocation-free lambda that forwards the swipe-refresh state and trigger distance
   * unchanged to RefreshIndicator2.
   */
  val lambda1: @Composable (SwipeRefreshState, Dp) -> Unit = { state: SwipeRefreshState, trigger: Dp ->
    RefreshIndicator2(state, trigger)
  }
}
