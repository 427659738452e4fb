package app.tracking

import app.analytics.TrackingEvent
import app.model.Package

/**
 * Only whether the package is a Circuit package is sent, not its identity.
 */
class PackageClickedEvent(order: Package) :
  TrackingEvent("Package clicked", mapOf("Circuit package" to order.isCircuitPackage))
