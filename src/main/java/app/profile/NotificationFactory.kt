/*
 * Builds high-priority notifications with the van icon, a title, body and tap intent that clear
 * when tapped. Both public builders go through one private method. A non-null image becomes the
 * large icon and also the expanded big-picture view.
 */
package app.profile

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.push.PushMessage
import app.res.ids2.DefaultLabel
import com.veltavik.recipient.R

/** Builds the push notifications on the channel that NotificationChannelSetup creates. */
class NotificationFactory(private val application: Application) {

  fun buildBasic(message: PushMessage.Basic, intent: PendingIntent, image: Bitmap?): Notification =
    build(message.title, message.body, intent, image)

  fun buildPackage(title: String?, body: String?, intent: PendingIntent, image: Bitmap?): Notification =
    build(title, body, intent, image)

  /**
   * On Android 8 and later a channel with the id DefaultLabel.defaultName must exist before
   * posting, or the system does not show the notification.
   */
  private fun build(title: String?, body: String?, intent: PendingIntent, image: Bitmap?) =
    NotificationCompat.Builder(application, DefaultLabel.defaultName)
      .setSmallIcon(R.drawable.ic_van)
      .setContentTitle(title)
      .setContentText(body)
      .setContentIntent(intent)
      .setAutoCancel(true)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setLargeIcon(image)
      .apply { if (image != null) setStyle(NotificationCompat.BigPictureStyle().bigPicture(image)) }
      .build()
}
