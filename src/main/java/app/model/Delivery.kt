/*
 * Records the outcome of a delivery attempt: when and where it happened, notes in both directions,
 * the signee, a photo link and the resulting state. Both notes fields are non-null strings, while
 * the time, location, signee and photo may be absent.
 */
package app.model

import android.net.Uri
import com.veltavik.kit.entity.Point
import com.veltavik.recipient.core.entity.Attempt
import com.veltavik.recipient.core.entity.DeliveryState
import org.threeten.bp.Instant

data class Delivery(
    val attempt: Attempt,
    val attemptedAt: Instant?,
    val location: Point?,
    val notesForDriver: String,
    val signeeName: String?,
    val recipientNotesByDriver: String,
    val photoUrl: Uri?,
    val state: DeliveryState,
)
