/*
 * Creates the app's default notification channel at startup, with high importance, an id taken
 * from DefaultLabel.defaultName and a user-visible name read from a string resource.
 */
package app.startup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.res.ids2.DefaultLabel
import com.veltavik.recipient.R
import initializers.AppInitializer

class NotificationChannelSetup (
  private val notificationManager: NotificationManager
) : AppInitializer {

  override fun initialize(application: Application) {
    // Notification channels exist only from API 26 (O), so older devices skip the setup.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    notificationManager.createNotificationChannel(
      NotificationChannel(
        DefaultLabel.defaultName,
        application.resources.getString(R.string.notification_channel_name),
        NotificationManager.IMPORTANCE_HIGH,
      )
    )
  }
}
