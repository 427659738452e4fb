package app.tracking

import app.analytics.TrackingEvent
import com.veltavik.recipient.core.entity.NotificationMode

class NotificationSettingChangedEvent(notificationMode: NotificationMode) :
    TrackingEvent("Notification setting changed", mapOf("Notifications" to when (notificationMode) {
      NotificationMode.All -> "all"
      NotificationMode.ImportantOnly -> "important_only"
      NotificationMode.None -> "none"
    }))
