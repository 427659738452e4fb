/*
 * Groups one package's data: its state, destination address, carrier, delivery outcome, expected
 * arrival window, event history and timestamps. Carrier, delivery, history and feature flags are
 * always present, while the address, arrival time, order name and tracker may be null.
 */
package app.model

import app.time.model.TimeRange
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.core.entity.PackageState
import org.threeten.bp.Instant

data class Package(
    val uid: PackageId,
    val state: PackageState,
    val address: Address?,
    val carrier: Carrier,
    val delivery: Delivery,
    val arrivalTime: TimeRange?,
    val history: List<HistoryEntry>,
    val createdAt: Instant,
    val updatedAt: Instant,
    val orderName: String?,
    val tracker: PackageTrackerInfo?,
    val circuitPackage: Boolean,
    val notifications: NotificationMode,
    val features: PackageFeatures,
)
