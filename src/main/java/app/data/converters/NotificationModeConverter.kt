/*
 * Maps each NotificationMode to a storage string and back; both directions use the same three
 * private strings, so every written value reads back as the same mode.
 */
package app.data.converters

import com.veltavik.recipient.core.entity.NotificationMode

import app.core.Converter

class NotificationModeConverter : Converter<NotificationMode, String> {
    private val allValue = "all"
    private val importantOnlyValue = "important_only"
    private val noneValue = "none"

    override fun convert(data: NotificationMode): String {
        return when (data) {
            NotificationMode.All -> allValue
            NotificationMode.ImportantOnly -> importantOnlyValue
            NotificationMode.None -> noneValue
        }
    }

    /**
     * Null or any unknown string, for example "All" with different case, yields ImportantOnly.
     */
    fun fromStorageValue(data: String?): NotificationMode {
        return when (data) {
            allValue -> NotificationMode.All
            importantOnlyValue -> NotificationMode.ImportantOnly
            noneValue -> NotificationMode.None
            else -> NotificationMode.ImportantOnly
        }
    }
}
