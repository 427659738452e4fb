/*
 * Event recording the clicked package's circuitPackage value under "Circuit package".
 */
package app.tracking

import app.analytics2.Event
import app.model.Package

class PackageClickedEvent(order: Package) :
  Event("Package clicked", mapOf("Circuit package" to order.circuitPackage))
