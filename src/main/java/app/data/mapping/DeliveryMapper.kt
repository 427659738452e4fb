/*
 * Turns a delivery sub-map into a Delivery. The attempt outcome comes from two booleans, the
 * location from a nested coordinate map, and the state from DeliveryStateMapper. The attempt time
 * goes through InstantConverter and the photo address through parseUri. Missing text fields become
 * empty strings or null, depending on the field.
 */
package app.data.mapping

import android.net.Uri
import app.core.Converter
import app.data.converters.InstantConverter
import app.model.Delivery
import com.veltavik.kit.entity.Point
import com.veltavik.kit.extensions.getLongValue
import com.veltavik.recipient.core.entity.Attempt
import com.veltavik.recipient.core.entity.DeliveryState

internal class DeliveryMapper(
  private val instantMapper: InstantConverter,
  private val deliveryStateMapper: DeliveryStateMapper
) : Converter<Map<String, Any?>, Delivery> {

  /**
   * Null input gives null, and any exception thrown while parsing is caught here and also gives
   * null, so it never escapes convert.
   */
  private fun parseUri(string: String?): Uri? {
    if (string == null) return null
    return try {
      Uri.parse(string)
    } catch (e: Exception) {
      null
    }
  }

  override fun convert(input: Map<String, Any?>): Delivery {
    val attempted = input["attempted"] as? Boolean
    val succeeded = input["succeeded"] as? Boolean
    // A missing or non-map attemptedLocation makes both coordinates null, and therefore the
    // location null.
    val attemptedLocation = input["attemptedLocation"] as? Map<String, Any?>
    // A coordinate may be stored as any number, such as a Long for a whole degree.
    val latitude = (attemptedLocation?.get("latitude") as? Number)?.toDouble()
    val longitude = (attemptedLocation?.get("longitude") as? Number)?.toDouble()

    // An outcome is set only when attempted is true and succeeded is a definite Boolean. For
    // example, attempted true with succeeded missing stays PENDING, and so does a missing
    // attempted.
    val attempt =
      when {
        attempted == false -> Attempt.PENDING
        attempted == true && succeeded == false -> Attempt.FAILED
        attempted == true && succeeded == true -> Attempt.SUCCEEDED
        else -> Attempt.PENDING
      }
    // A missing or unrecognised state string falls back to UNATTEMPTED, and attemptedAt stays null
    // when there is no long value.
    return Delivery(
      attempt = attempt,
      attemptedAt = input.getLongValue("attemptedAt")?.let { instantMapper.fromStorageValue(it) },
      location =
        if (latitude != null && longitude != null) {
          // A point needs both coordinates; a latitude without a longitude is discarded.
          Point(latitude, longitude)
        } else {
          null
        },
      notesForDriver = input["recipientProvidedNotes"] as? String ?: "",
      signeeName = input["signeeName"] as? String,
      recipientNotesByDriver = input["driverProvidedRecipientNotes"] as? String ?: "",
      photoUrl = parseUri(input["photoUrl"] as? String),
      state = deliveryStateMapper.convert(input["state"] as? String) ?: DeliveryState.UNATTEMPTED
    )
  }
}
