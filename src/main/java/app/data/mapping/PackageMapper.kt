/*
 * Assembles a Package from a Firestore document by passing each part to its own mapper. The
 * top-level fields go to AddressMapper; the deliveryInfo, carrier and tracker maps go to their
 * mappers; and the history list goes to HistoryMapper. A missing or wrongly typed sub-map becomes
 * an empty map, so each sub-mapper applies its own defaults. Timestamps go through
 * InstantConverter, and creation and update times fall back to EPOCH.
 */
package app.data.mapping

import app.core.Converter
import app.data.converters.InstantConverter
import app.data.converters.NotificationModeConverter
import app.model.Package
import app.model.PackageFeatures
import app.time.model.TimeRange
import com.veltavik.kit.fire.getStringField
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.core.entity.PackageState
import com.google.firebase.firestore.DocumentSnapshot
import org.threeten.bp.Instant

internal class PackageMapper(
  private val instantMapper: InstantConverter,
  private val deliveryMapper: DeliveryMapper,
  private val carrierMapper: CarrierMapper,
  private val historyMapper: HistoryMapper,
  private val stateMapper: PackageStateMapper,
  private val addressMapper: AddressMapper,
  private val notificationModeMapper: NotificationModeConverter,
  private val packageTrackerMapper: PackageTrackerMapper,
) : Converter<DocumentSnapshot, Package> {
  /**
   * Notes are editable unless explicitly set to false, while the tracker is editable only when
   * explicitly set to true, so an empty features map allows note edits but not tracker edits.
   */
  private fun mapFeatures(map: Map<String, Any?>): PackageFeatures {
    return PackageFeatures(
      editableNotes = map["editableNotes"] != false,
      editableTracker = map["editableTracker"] == true,
    )
  }

  override fun convert(input: DocumentSnapshot): Package {
    // Address fields sit at the top level of the document, so the whole data map is passed; a
    // document with no data gives an empty map.
    val address = addressMapper.convert(input.data ?: emptyMap())

    // The unchecked cast does not check the list's elements, so filterIsInstance removes any
    // element that is not a map before HistoryMapper sees it.
    @Suppress("UNCHECKED_CAST")
    val history =
      (input["history"] as? List<Map<String, Any?>>)?.filterIsInstance<Map<String, Any?>>()
        ?: emptyList()

    val delivery =
      deliveryMapper.convert(input["deliveryInfo"] as? Map<String, Any?> ?: emptyMap())

    // An arrival window exists only when both the earliest and the latest fields are numbers and
    // both convert to non-null; an earliest time without a latest one gives null. An unrecognised
    // state becomes PRE_TRANSIT, and a missing circuitPackage field counts as true.
    return Package(
      uid = PackageId(input.id),
      address = address,
      carrier =
        carrierMapper.convert(input["carrier"] as? Map<String, Any?> ?: emptyMap()),
      delivery = delivery,
      arrivalTime =
        (input["estimatedEarliestArrivalTime"] as? Number)?.let { instantMapper.fromStorageValue(it) }?.let { earliestTime ->
          (input["estimatedLatestArrivalTime"] as? Number)?.let { instantMapper.fromStorageValue(it) }?.let { latestTime ->
            TimeRange(earliestTime, latestTime)
          }
        },
      state = stateMapper.convert(input.getStringField("state")) ?: PackageState.PRE_TRANSIT,
      history = historyMapper.convert(history),
      createdAt = (input["createdAt"] as Number?)?.let { instantMapper.fromStorageValue(it) }
        ?: Instant.EPOCH,
      updatedAt = (input["updatedAt"] as Number?)?.let { instantMapper.fromStorageValue(it) }
        ?: Instant.EPOCH,
      circuitPackage = input.getBoolean("circuitPackage") ?: true,
      orderName = input.getString("orderName"),
      tracker = packageTrackerMapper.convert(input["tracker"] as? Map<String, Any?> ?: emptyMap()),
      features = mapFeatures(input["features"] as? Map<String, Any?> ?: emptyMap()),
      notifications = notificationModeMapper.fromStorageValue(input.getStringField("notifications"))
    )
  }
}
