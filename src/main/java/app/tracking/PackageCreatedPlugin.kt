package app.tracking

import app.analytics.EventBuilder
import app.analytics.ServiceSource
import app.analytics.TrackingPlugin

object PackageCreatedPlugin : TrackingPlugin {
    override fun track(builder: EventBuilder, throttler: ServiceSource) {
        // One action sends two events under two different names, both with no properties.
        with(builder) {
            event("Create package clicked", emptyMap())
            event("package_created", emptyMap())
        }
    }
}
