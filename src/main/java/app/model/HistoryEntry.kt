/*
 * One history event with its time, plus an optional description and address.
 */
package app.model

import com.veltavik.recipient.core.entity.HistoryEvent
import org.threeten.bp.Instant

data class HistoryEntry(
    val type: HistoryEvent,
    val time: Instant,
    val description: String?,
    val address: Address?,
)
