/*
 * Gathers two factories so callers get details screen events and active package plugins from one
 * object. Each method forwards its argument to the matching factory.
 */
package app.tracking

import app.model.Package

class TrackingEventFactory(
    private val detailsScreenReached: DetailsScreenReachedEvent.Factory,
    private val activePackages: ActivePackagesPlugin.ActivePackagesFactory
) {
    fun createDetailsScreenReached(order: Package): DetailsScreenReachedEvent {
        return detailsScreenReached.create(order)
    }

    fun createActivePackages(count: Int): ActivePackagesPlugin {
        return activePackages.create(count)
    }
}
