/*
 * Hosts the tracker screen as Compose content inside the fragment's view, backed by a view model
 * built from the injected factory. State flows from the view model's dataFlow into TrackerScreen,
 * while user actions return as view model callbacks or a direct navigation to package details.
 * One-shot events are collected separately and turned into navigation.
 */
package com.veltavik.recipient.ui.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import app.di.ViewModelFactory
import app.res.ids2.ViewIds
import app.ui.extensions.launchInViewLifecycle
import app.ui.extensions.navigateTo
import com.veltavik.kit.compose.theme.CircuitTheme
import com.veltavik.recipient.ui.base.circuitViewModel
import navigation.navigateTo
import kotlinx.coroutines.flow.collectLatest

class TrackerFragment(factory: ViewModelFactory.Creator) : Fragment() {

  private val viewModel: TrackerViewModel by circuitViewModel(factory)

  @Composable
  private fun Screen() {
    // dataFlow is read as a StateFlow, so its current value is available immediately and the
    // screen recomposes on each new value.
    val state by viewModel.dataFlow.collectAsState()

    TrackerScreen(
      state,
      viewModel::onOpenDetails,
      onTrackDelivery = { navigateTo(ViewIds.trackerPackageDetails) },
      viewModel::onRefresh
    )
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including when returning from a pushed screen.
    viewModel.onScreenVisible()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(requireContext()).apply {
      setContent {
        CircuitTheme {
          Screen()
        }
      }
      // Ties disposal of the composition to the view tree's lifecycle owner being destroyed,
      // rather than to the view detaching from its window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    launchInViewLifecycle {
      viewModel.events
        .flowWithLifecycle(lifecycle)
        .collectLatest {
          when (it) {
            is TrackerEvent.OpenPackageDetails ->
              navigateTo(ViewIds.detailsFragment, it.args)
          }
        }
    }
  }
}
