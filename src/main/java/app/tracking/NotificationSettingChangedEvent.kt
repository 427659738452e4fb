/*
 * Records a notification mode change by mapping each mode to lowercase text under "Notifications".
 * The when must be exhaustive, so a new mode fails to compile until it is mapped.
 */
package app.tracking

import app.analytics2.Event
import com.veltavik.recipient.core.entity.NotificationMode

class NotificationSettingChangedEvent(notificationMode: NotificationMode) :
    Event("Notification setting changed", mapOf("Notifications" to when (notificationMode) {
      NotificationMode.All -> "all"
      NotificationMode.ImportantOnly -> "important_only"
      NotificationMode.None -> "none"
    }))
