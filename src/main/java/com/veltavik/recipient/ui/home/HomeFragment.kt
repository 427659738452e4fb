/*
 * Hosts the home screen. It inflates its layout, links a view pager to the bottom navigation tabs
 * and installs the pager adapter. When the view model emits an exit action, it navigates to the
 * exit destination. Events are collected only while the view lifecycle is active, and the view
 * model is refreshed on every resume.
 */
package com.veltavik.recipient.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callbacks.FragmentCallbacks
import com.veltavik.kit.ui.binding.LayoutBinding
import com.veltavik.kit.ui.views.bindToTabs
import garvoto.HomeBinding
import com.veltavik.recipient.ui.base.circuitViewModel
import com.veltavik.recipient.utils.binding.bindToViewModel
import app.di.ViewModelFactory
import app.ui.extensions.launchInViewLifecycle
import app.ui.extensions.navigateTo
import app.res.ids2.ViewIds

class HomeFragment(
  factory: ViewModelFactory.Creator,
  private val adapter: (Fragment) -> HomePagerAdapter
) : Fragment() {

  private val layout by LayoutBinding(HomeBinding::inflate)

  private val viewModel: HomeViewModel by circuitViewModel(factory)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    FragmentCallbacks.onCreateView(this)
    return layout.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on each return to the foreground, so the data is reloaded whenever the screen
    // reappears.
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    layout.bindToViewModel(viewModel)
    // Keeps up to three pages on each side of the current page alive, so switching tabs does not
    // rebuild them.
    layout.viewPager.offscreenPageLimit = 3
    layout.viewPager.bindToTabs(layout.bottomNavigation)
    layout.viewPager.adapter = adapter(this)

    launchInViewLifecycle {
      viewModel.events.collect { action ->
        if (action is HomeAction.Exit) {
          navigateTo(ViewIds.exitDestination)
        }
      }
    }
  }
}
