package app.tracking

import app.analytics.TrackingEvent
import app.model.Package
import app.util.Converter
import com.veltavik.recipient.core.entity.PackageState

/**
 * Properties are computed once when the event is built; later changes to the package are not
 * reflected.
 */
class DetailsScreenReachedEvent(
  order: Package,
  mapper: Converter<PackageState, String>
) : TrackingEvent(
  "Details screen reached",
  mapOf(
    "Circuit package" to order.isCircuitPackage,
    "Package state" to mapper.convert(order.state)
  )
) {
  interface Factory {
    fun create(order: Package): DetailsScreenReachedEvent
  }
}
