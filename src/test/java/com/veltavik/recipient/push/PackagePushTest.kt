/*
 * Delivers "package_state_changed" data messages to MessagingService. It checks that each
 * notification is posted under the hash of its package id, on the "default" channel, with
 * latestDescription as its text. Tapping a notification runs IntentHandlerActivity with the
 * notification's intent, which must start MainActivity and post OpenPackageScreen for that package
 * to the handler's event queue.
 */
package com.veltavik.recipient.push

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.veltavik.recipient.ui.MainActivity
import com.veltavik.recipient.utils.intents.IntentHandlerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackagePushTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  /**
   * The shadow keeps every notification posted, so the tests can look one up by id.
   */
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

  /**
   * Each push sets up a new service instance, as the system would for each incoming message.
   */
  private fun push(id: String, text: String) = Robolectric.setupService(MessagingService::class.java).onMessageReceived(
    RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("type" to "package_state_changed", "packageId" to id,
      "carrier" to "DHL", "state" to "in_transit", "deliveryState" to "unattempted", "latestDescription" to text)).build())

  /** Taps the package's notification; returns the id of the package the app was asked to open. */
  private fun tap(id: String): String {
    // The lookup uses id.hashCode(), so the test expects the service to post under that id. For
    // example, "p1" and "p2" get different ids, and neither notification replaces the other.
    val notification = notifications.getNotification(id.hashCode())
    // savedIntent is the intent that tapping would send, and the handler activity is built and set
    // up with it.
    val handler = Robolectric.buildActivity(IntentHandlerActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
    assertEquals(MainActivity::class.java.name, shadowOf(handler.get()).nextStartedActivity.component?.className)
    // Takes the first OpenPackageScreen in the queue and returns its package id as a string.
    return runBlocking { handler.get().eventQueue.consume<PushAction.OpenPackageScreen>().first().id.id }
  }

  @Test
  fun packagePushIsNotifiedAndOpensItsPackage() {
    push("p1", "Left the sorting centre")
    val notification = notifications.getNotification("p1".hashCode())
    assertEquals("default", notification.channelId)
    assertEquals("Left the sorting centre", NotificationCompat.getContentText(notification))
    assertEquals("p1", tap("p1"))
  }

  @Test
  fun twoPackageNotificationsOpenTheirOwnPackages() {
    push("p1", "one")
    push("p2", "two")
    assertEquals("p1", tap("p1"))
    assertEquals("p2", tap("p2"))
  }
}
