/*
 * Defines analytics events for push notifications being received and clicked. Both share one
 * payload built from a message's campaign id, notification id and type, plus the foreground or
 * background location.
 */
package com.veltavik.recipient.push

import app.analytics2.Event
import app.push.PushMessage

object PushEvents {

  enum class NotificationReceivedType {
    FOREGROUND,
    BACKGROUND
  }

  class NotificationReceivedEvent(analytics: PushMessageAnalytics, location: NotificationReceivedType) :
    Event(
      "Push notification received",
      payloadFor(analytics, location),
      throttleCount = null
    ) {
    /**
     * Convenience constructor that takes the analytics fields from a PushMessage.
     */
    constructor(message: PushMessage, type: NotificationReceivedType) : this(message.analytics, type)
  }

  class NotificationClickedEvent(analytics: PushMessageAnalytics, location: NotificationReceivedType) :
    Event(
      "Push notification clicked",
      payloadFor(analytics, location),
      throttleCount = null
    )

  private fun payloadFor(
    analytics: PushMessageAnalytics,
    type: NotificationReceivedType
  ): Map<String, Any?> {
    /**
     * Maps the enum to a capitalised label, e.g. BACKGROUND gives "Background".
     */
    val location = when (type) {
      NotificationReceivedType.BACKGROUND -> "Background"
      NotificationReceivedType.FOREGROUND -> "Foreground"
    }
    /**
     * Null analytics fields stay in the map as null values rather than being dropped.
     */
    return mapOf(
      "campaign_id" to analytics.campaignId,
      "notification_id" to analytics.notificationId,
      "type" to analytics.type,
      "Location" to location
    )
  }
}
