/*
 * Drives a package list screen that shows either tracked packages or history, chosen from the
 * navigation arguments. The recipient stream and the chosen package stream are combined, and while
 * the lifecycle is active each emission rebuilds the whole state and caches the list for click
 * lookups. Pull-to-refresh and a throttled refresh when the screen becomes visible update the
 * data.
 */
package com.veltavik.recipient.ui.tracker

import app.analytics2.Tracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltavik.kit.extensions.collectIn
import com.veltavik.kit.ui.viewmodel.requireArgs
import androidx.lifecycle.flowWithLifecycle
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.domain.data.interactors.GetHistory
import com.veltavik.recipient.domain.data.interactors.GetTrackedPackages
import com.veltavik.recipient.utils.StatusFormatter
import com.veltavik.recipient.utils.navigation.AppGraph
import app.ui.extensions.launchInViewModelScope
import app.tracking.Grouper
import kotlinx.coroutines.flow.combine
import app.model.Package
import app.model.Recipient
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import app.presentation.HistoryTextFormatter
import recipient.GetRecipient
import app.res.ids2.StringIds
import delivery.PackageService
import time.minutes
import tracker.TrackerBlockUiModel
import tracker.TrackerState
import tracker.TrackerSummaryUiModel
import app.tracking.HistoryScreenReachedEvent
import app.tracking.PackageClickedEvent
import app.tracking.TrackingScreenReachedEvent
import viewmodel.BaseViewModel

class TrackerViewModel(
  savedStateHandle: SavedStateHandle,
  private val lifecycle: Lifecycle,
  getPackages: GetTrackedPackages,
  getHistory: GetHistory,
  getRecipient: GetRecipient,
  private val grouper: Grouper,
  private val historyTextFormatter: HistoryTextFormatter,
  private val tracker: Tracker,
  private val statusFormatter: StatusFormatter,
  private val packageService: PackageService,
) : BaseViewModel<TrackerState, TrackerEvent>(::TrackerState) {
  /**
   * This is empty until the first emission, so clicks before then find nothing.
   */
  private var packages: List<Package> = emptyList()

  /**
   * It starts at the epoch so the first refreshIfStale call always passes the staleness check.
   */
  private var lastRefresh = Instant.EPOCH

  private val showingPackages = savedStateHandle.requireArgs<AppGraph.TrackerArgs>().upcoming

  init {
    val source = if (showingPackages) getPackages else getHistory
    // combine waits until both streams have emitted once, then re-emits the pair whenever either
    // one changes. flowWithLifecycle pauses collection while the lifecycle is below STARTED.
    getRecipient.observe().combine(source.observe()) { recipient, packages ->
      recipient to packages
    }
      .flowWithLifecycle(lifecycle)
      .collectIn(viewModelScope) { (recipient, packages) ->
        updateState(recipient, packages)
      }
  }

  /**
   * Each grouper section becomes one block with a day label, an optional time and one summary row
   * per package.
   */
  private fun buildSections(packages: List<Package>) =
    grouper.grouped(packages).mapIndexed { index, section ->
      TrackerBlockUiModel(
        historyTextFormatter.labelFor(section.dayLabel),
        // only the first section shows when the list was last updated
        if (index == 0) section.list.formatLatestTime() else null,
        section.list.map {
          val status = statusFormatter.formatPackage(it)
          TrackerSummaryUiModel(it.uid, status.title, status.shortDescription, it.carrier.image, status.icon)
        },
      )
    }

  /**
   * Gives the newest updatedAt in the list as relative text, or null for an empty list, so no time
   * is shown.
   */
  private fun List<Package>.formatLatestTime(): String? =
    maxOfOrNull(Package::updatedAt)
      ?.let(historyTextFormatter::formatTimeAgo)

  private fun refreshIfStale() {
    // If the screen is seen at 10:00 it refreshes, at 10:03 it skips (3 is less than 5), and at
    // 10:06 it refreshes again.
    if (Duration.between(lastRefresh, Instant.now()) < 5.minutes) return

    // The time is stamped before launching, so calls inside the window start no second refresh
    // while one is running.
    lastRefresh = Instant.now()
    launchInViewModelScope {
      packageService.refreshPackages()
    }
  }

  private fun updateState(
    recipient: Recipient,
    packages: List<Package>,
  ) {
    this.packages = packages
    setState {
      // isRefreshing here follows packagesSynced and can overwrite the value onRefresh sets, so
      // whichever writes last wins.
      copy(
        blocks = buildSections(packages),
        isRefreshing = !recipient.packagesSynced,
        showEmpty = packages.isEmpty(),
        emptyTitle =
        if (showingPackages) {
          StringIds.track_empty_title
        } else {
          StringIds.tracker_empty_title_sent
        },
        emptyDescription =
        if (showingPackages) {
          StringIds.recipeint_empty_description
        } else {
          StringIds.tracker_empty_description_sent
        },
      )
    }
  }

  fun onOpenDetails(id: PackageId) {
    // An id missing from the cached list does nothing: no analytics event and no navigation.
    when (val pkg = packages.find { it.uid == id }) {
      null -> {}
      else -> {
        tracker.track(PackageClickedEvent(pkg))
        sendEvent(TrackerEvent.OpenPackageDetails(AppGraph.DetailsArgs(id)))
      }
    }
  }

  fun onRefresh() {
    launchInViewModelScope {
      // The spinner is cleared only after refreshPackages returns in this coroutine.
      setState { copy(isRefreshing = true) }
      packageService.refreshPackages()
      setState { copy(isRefreshing = false) }
    }
  }

  fun onScreenVisible() {
    if (showingPackages) {
      tracker.track(TrackingScreenReachedEvent)
    } else {
      tracker.track(HistoryScreenReachedEvent)
    }
    refreshIfStale()
  }
}
