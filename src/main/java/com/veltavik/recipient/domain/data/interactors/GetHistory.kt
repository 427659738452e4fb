/*
 * Exposes the recipient history as a shared flow: each list from GetPackages drops its active
 * packages and is sorted by the history ordering. ResourceInteractor supplies the sharing and
 * replay.
 */
package com.veltavik.recipient.domain.data.interactors

import app.model.Package
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import packages.GetPackages
import filtering.PackageFilters
import filtering.PackageSorts

/**
 * This filters out packages from the recipient history
 */
class GetHistory(
    scope: CoroutineScope,
    private val getPackages: GetPackages
) : ResourceInteractor<List<Package>>(scope) {

    override fun create() = getPackages.observe()
        .map(::filterHidden)

    /**
     * Keeps exactly the packages that GetTrackedPackages drops, so no package shows on both
     * screens.
     */
    private fun filterHidden(data : List<Package>): List<Package> =
        data
            .filter { !PackageFilters.isActive(it) }
            .sortedWith(PackageSorts.byHistory())
}
