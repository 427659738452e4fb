/*
 * Turns raw Firestore data into app models: a point from a coordinate map, tracker info from the
 * tracker map and back, and a recipient from its document snapshot. The map converters return null
 * when a required key is absent or has the wrong type.
 */
package app.data.mapping

import app.core.Converter
import app.model.PackageTrackerInfo
import app.model.Recipient
import com.google.firebase.firestore.DocumentSnapshot
import com.veltavik.kit.entity.Point

/** Reads numeric latitude and longitude; null unless both are there. */
internal class PointMapper : Converter<Map<String, Any?>, Point?> {
    override fun convert(input: Map<String, Any?>): Point? {
        // Any Number is accepted, so an integer 40 reads as 40.0; a string value gives null.
        val latitude = (input["latitude"] as? Number)?.toDouble() ?: return null
        val longitude = (input["longitude"] as? Number)?.toDouble() ?: return null
        return Point(latitude, longitude)
    }
}

/** The package's `tracker` map, both ways. */
internal class PackageTrackerMapper : Converter<Map<String, Any?>, PackageTrackerInfo?> {
    override fun convert(input: Map<String, Any?>): PackageTrackerInfo? {
        val trackingCode = input["trackingCode"] as? String ?: return null
        // The carrier is required too, so a map with only trackingCode gives null.
        return PackageTrackerInfo(trackingCode, input["carrier"] as? String ?: return null)
    }

    fun map(input: PackageTrackerInfo): Map<String, Any?> = mapOf("trackingCode" to input.trackingCode, "carrier" to input.carrier)
}

/** The recipient document, with the fields createRecipient writes. */
internal class RecipientMapper : Converter<DocumentSnapshot, Recipient> {
    /**
     * Missing or non-list emails give an empty list and non-string entries are dropped;
     * packagesSynced is false unless it is stored as true.
     */
    override fun convert(input: DocumentSnapshot): Recipient = Recipient(
        uid = input.id,
        name = input.getString("name"),
        emails = (input["emails"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
        phone = input.getString("phone"),
        packagesSynced = input.getBoolean("packagesSynced") == true,
        externalId = input.getString("externalId"),
    )
}
