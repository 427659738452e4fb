/*
 * Hosts the profile screen. It inflates a list layout and wires the epoxy controller to the view
 * model, so state changes redraw the list and row taps reach the view model. It also turns view
 * model events into navigation and reports a screen-reached tracking event every time the fragment
 * resumes.
 */
package com.veltavik.recipient.ui.profile

import app.tracking.ProfileScreenReachedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltavik.kit.ui.binding.LayoutBinding
import garvoto.ListBinding
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.utils.binding.bindToController
import com.veltavik.recipient.utils.binding.bindToViewModel
import app.di.ViewModelFactory
import app.ui.extensions.launchInViewLifecycle
import navigation.navigateTo
import javax.inject.Provider
import app.res.ids2.ViewIds
import app.analytics2.Tracker

class ProfileFragment(
  factory: ViewModelFactory.Creator,
  private val controllerProvider: Provider<ProfileEpoxyController>,
  private val tracker: Tracker
) : Fragment() {

  private val layout by LayoutBinding(ListBinding::inflate)

  private val viewModel by circuitViewModel<ProfileViewModel>(factory)

  override fun onResume() {
    super.onResume()
    tracker.track(ProfileScreenReachedEvent)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = layout.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Obtained on each view creation; its callback is assigned below before the list is bound, so
    // taps always have a receiver.
    val controller = controllerProvider.get()

    launchInViewLifecycle {
      viewModel.events.collect { event ->
        when (event) {
          is ProfileEvent.OpenLoginScreen -> navigateTo(ViewIds.loginScreen, event.args)
        }
      }
    }

    controller.callback = viewModel
    // With no item animator, rows are replaced in place on state changes instead of animating.
    layout.recyclerView.itemAnimator = null
    bindToController(viewModel, layout.recyclerView, controller)
    layout.bindToViewModel(viewModel)
  }
}
