/*
 * Handles each incoming push message by first recording a received event, then building and
 * posting a system notification for the message's kind. Basic messages get a link intent and an
 * optional image. Added packages get a carrier title and no image. Changed packages take their
 * title and text from the status formatter and use the delivery photo. Package notifications go
 * through a shared helper that fetches the image with a timeout.
 */
package com.veltavik.recipient.utils

import android.app.Application
import android.app.NotificationManager
import android.net.Uri
import app.analytics2.Tracker
import app.profile.NotificationFactory
import app.push.PushMessage
import app.push.PushMessageHandler
import app.res.ids2.StringIds
import com.veltavik.kit.utils.BitmapUtils
import com.veltavik.recipient.push.PushEvents
import com.veltavik.recipient.utils.intents.AppIntentProvider
import kotlinx.coroutines.TimeoutCancellationException
import org.threeten.bp.Duration

/**
 * Tracks each received push message and shows a notification for it.
 */
class AppPushHandler(
  private val notificationFactory: NotificationFactory,
  private val intentProvider: AppIntentProvider,
  private val notificationManager: NotificationManager,
  private val application: Application,
  private val imageUtils: BitmapUtils,
  private val tracker: Tracker,
  private val statusFormatter: StatusFormatter,
) : PushMessageHandler {
  /**
   * The fixed id is used for every basic notification, so a newer basic message replaces the one
   * still shown.
   */
  private val notificationId = 1

  override suspend fun handle(message: PushMessage) {
    // Tracking comes before any image loading or notification building, so the event is recorded
    // regardless of what happens later.
    tracker.track(
      PushEvents.NotificationReceivedEvent(
        message, PushEvents.NotificationReceivedType.BACKGROUND
      )
    )

    when (message) {
      is PushMessage.Basic -> {
        val intent = intentProvider.createLinkPendingIntent(message)
        val imageUrl = message.image
        val image = imageUrl?.let {
          // Image loading is bounded to five seconds (then posted without image); when imageUrl is
          // null no image is fetched.
          try { imageUtils.getBitmap(it, timeout = Duration.ofSeconds(5)) } catch (e: TimeoutCancellationException) { null }
        }

        val notification =
          notificationFactory.buildBasic(message = message, intent = intent, image = image)
        notificationManager.notify(
          notificationId, notification
        )
      }

      is PushMessage.PackageMessage.Added -> {
        // Added packages never carry an image, and the carrier name is formatted into the title
        // string.
        notifyPackage(
          message = message,
          title = application.getString(StringIds.packageAddedTitle, message.carrier),
          description = application.getString(StringIds.packageAddedDescription),
          imageUrl = null
        )
      }

      is PushMessage.PackageMessage.Changed -> {
        // The changed package's fields are formatted into notification text, and driver notes are
        // always passed as null here.
        val status = statusFormatter.format(
          StatusFormatter.PackageData(
            carrier = message.carrier,
            state = message.state,
            deliveryState = message.deliveryState,
            arrivalTime = message.arrivalTime,
            attemptedAt = message.attemptedAt,
            photoUrl = message.photoUrl,
            orderName = message.orderName,
            latestDescription = message.latestDescription,
            notesByDriver = null,
          )
        )

        notifyPackage(
          message = message,
          title = status.notificationTitle,
          description = status.notificationDescription,
          imageUrl = message.photoUrl
        )
      }
    }
  }

  private suspend fun notifyPackage(
    message: PushMessage.PackageMessage,
    title: String?,
    description: String?,
    imageUrl: Uri?
  ) {
    // A null imageUrl, as for added packages, skips the fetch. A timeout gives a notification
    // without an image rather than an error.
    val image = imageUrl?.let {
      try { imageUtils.getBitmap(it, timeout = Duration.ofSeconds(5)) } catch (e: TimeoutCancellationException) { null }
    }

    val notification = notificationFactory.buildPackage(
      title = title,
      body = description,
      intent = intentProvider.createPackagePendingIntent(message),
      image = image
    )

    // The hash of the package id is the notification id, so each update for a package replaces
    // that package's earlier notification while other packages stack. Two ids with equal hashes
    // would share one notification.
    notificationManager.notify(
      message.packageId.id.hashCode(), notification
    )
  }
}
