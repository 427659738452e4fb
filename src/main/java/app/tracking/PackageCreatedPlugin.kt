/*
 * Sends two events with no properties, in this order, each time it is handled. The throttling
 * source is ignored.
 */
package app.tracking

import app.analytics2.EventBuilder
import app.analytics2.ServiceSource
import app.analytics2.EventPlugin

object PackageCreatedPlugin : EventPlugin {
    override fun handle(builder: EventBuilder, throttler: ServiceSource) {
        with(builder) {
            sendEvent("Create package clicked", emptyMap())
            sendEvent("package_created", emptyMap())
        }
    }
}
