/*
 * Builds the details screen event from a package, recording its circuitPackage value and its state
 * turned into text by the supplied converter. Its Factory creates the event from a package alone.
 */
package app.tracking

import app.analytics2.Event
import app.model.Package
import app.core.Converter
import com.veltavik.recipient.core.entity.PackageState

class DetailsScreenReachedEvent(
  order: Package,
  mapper: Converter<PackageState, String>
) : Event(
  "Details screen reached",
  mapOf(
    "Circuit package" to order.circuitPackage,
    "Package state" to mapper.convert(order.state)
  )
) {
  interface Factory {
    fun create(order: Package): DetailsScreenReachedEvent
  }
}
