/*
 * Builds the tracking page's shared flow: each list from GetPackages keeps only active packages,
 * sorted by the tracking ordering. Every filtered list is reported to analytics before it reaches
 * collectors.
 */
package com.veltavik.recipient.domain.data.interactors

import app.model.Package
import app.tracking.TrackingEventFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import packages.GetPackages
import filtering.PackageFilters
import filtering.PackageSorts
import app.analytics2.Tracker

/**
 * This filters out packages from the recipient tracking page
 */
class GetTrackedPackages(
    scope: CoroutineScope,
    private val getPackages: GetPackages,
    private val tracker: Tracker,
    private val recipientEventFactory: TrackingEventFactory,
) : ResourceInteractor<List<Package>>(scope) {

    override fun create() = getPackages.observe()
        .map(::filterTracked)
        .onEach(::updateTracking)

    private fun filterTracked(data : List<Package>): List<Package> =
        data
            .filter { PackageFilters.isActive(it) }
            .sortedWith(PackageSorts.byTracking())

    private fun updateTracking(packages: List<Package>) {
        // An empty list still tracks a count of zero.
        val event = recipientEventFactory.createActivePackages(packages.size)
        tracker.track(event)
    }
}
