/*
 * Supplies home's ViewPager2 pages. Fragments come from injected providers and live in the host's
 * child fragment manager, tied to the host's view lifecycle.
 */
package com.veltavik.recipient.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltavik.kit.ui.viewmodel.createArgsBundle
import com.veltavik.recipient.ui.profile.ProfileFragment
import com.veltavik.recipient.ui.tracker.TrackerFragment
import com.veltavik.recipient.utils.navigation.AppGraph
import javax.inject.Provider

/** Home's pages in bottom-bar order: tracked parcels, history, profile; hosted by the home fragment. */
class HomePagerAdapter(
  host: Fragment,
  private val trackerFragments: Provider<TrackerFragment>,
  private val profileFragments: Provider<ProfileFragment>,
) : FragmentStateAdapter(host.childFragmentManager, host.viewLifecycleOwner.lifecycle) {

  override fun getItemCount() = 3

  /**
   * Position 2 is the profile; positions 0 and 1 are tracker fragments, with upcoming true for 0
   * and false for 1.
   */
  override fun createFragment(position: Int): Fragment =
    if (position == 2) profileFragments.get()
    else trackerFragments.get().apply { arguments = createArgsBundle(AppGraph.TrackerArgs(upcoming = position == 0)) }
}
