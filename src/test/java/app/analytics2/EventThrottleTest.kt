/*
 * Builds the event tracker as TrackingModule does, with a DataStoreThrottler over the throttle
 * preferences. It checks that tracking ReachedLoginEvent eight times reaches the registrar only
 * five times, under its key "Reached login".
 */
package app.analytics2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferencesStore
import app.tracking.ReachedLoginEvent
import app.tracking.TrackingModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventThrottleTest {
  private val sent = mutableListOf<String>()
  /**
   * Records only the keys passed to sendEvent, so the assertion sees how many sends got through.
   */
  private val local = object : ServiceRegistrar {
    override val id = "local"
    override fun sendEvent(key: String, customData: Map<String, Any?>, properties: List<Property>) { sent += key }
    override fun putValue(key: String, value: Any?) {}
    override fun putInt(key: String, value: Int) {}
  }

  @Test
  fun eventIsSentAtMostFiveTimesADay() {
    val prefs = TrackingModule.createThrottlePreferences(
      PreferencesStore.PreferencesStoreFactory(ApplicationProvider.getApplicationContext<Application>()))
    val tracker = TrackingModule.createEventTracker(setOf(local), DataStoreThrottler(prefs))
    repeat(8) { tracker.track(ReachedLoginEvent) }
    assertEquals(List(5) { "Reached login" }, sent)
  }
}
