/*
 * Reports the active package count only when it differs from the count saved by the last report,
 * and that count is kept in preferences across instances.
 */
package app.tracking

import app.analytics2.EventBuilder
import app.analytics2.ServiceSource
import app.analytics2.EventPlugin
import app.preferences.PreferenceDataSource
import app.preferences.intPreference

class ActivePackagesPlugin(
    private val count: Int,
    preferencesDataSource: PreferenceDataSource
) : EventPlugin {
    private var lastCount by preferencesDataSource.intPreference("last_active_packages", 0)

    interface ActivePackagesFactory {
        fun create(count: Int): ActivePackagesPlugin
    }

    override fun handle(builder: EventBuilder, throttler: ServiceSource) {
        // With a saved 3 and a count of 3, nothing is sent. A count of 5 saves 5, sends the event
        // and sets the value. Because the default is 0, a first count of 0 is never reported.
        if (count != lastCount) {
            lastCount = count
            builder.sendEvent("Active packages updated", mapOf("Amount" to count))
            builder.putValue("Active packages", count)
        }
    }
}
