/*
 * Groups packages into sections by tracking status. groupBy keeps the order of first appearance
 * for the sections and for the packages within each, so a list the caller has sorted stays sorted.
 * Delivered packages are split by whether their update time falls in the current week. Older
 * deliveries are keyed by year and month, and because LocatedStatus is a data class, equal months
 * merge into one section. States not listed fall to PendingStatus.
 */
package app.tracking

import app.model.Package
import app.res.ids2.DateRanges
import com.veltavik.recipient.core.entity.PackageState
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

/** Splits a sorted package list into labelled sections, keeping the order. */
class Grouper(private val dateRanges: DateRanges) {

    sealed class TrackingStatus {
        sealed class KnownStatus : TrackingStatus() {
            object PendingStatus : KnownStatus()
            object OutForDeliveryStatus : KnownStatus()
            object DeliveredStatus : KnownStatus()
            data class LocatedStatus(val yearMonth: YearMonth) : KnownStatus()
            object CancelledStatus : KnownStatus()
            object ExceptionStatus : KnownStatus()
            object ReturnedStatus : KnownStatus()
        }
    }

    data class Section(val dayLabel: TrackingStatus, val list: List<Package>)

    /**
     * Example: states OUT_FOR_DELIVERY, ERROR, OUT_FOR_DELIVERY give two sections, first
     * out-for-delivery with two packages and then exception.
     */
    fun grouped(packages: List<Package>): List<Section> =
        packages.groupBy(::statusOf).map { (status, list) -> Section(status, list) }

    /** Delivered this week under "delivered", earlier deliveries by month. */
    private fun statusOf(p: Package): TrackingStatus = when (p.state) {
        PackageState.OUT_FOR_DELIVERY -> TrackingStatus.KnownStatus.OutForDeliveryStatus
        PackageState.DELIVERY_FAILED, PackageState.ERROR -> TrackingStatus.KnownStatus.ExceptionStatus
        PackageState.CANCELLED -> TrackingStatus.KnownStatus.CancelledStatus
        PackageState.RETURNED_TO_SENDER -> TrackingStatus.KnownStatus.ReturnedStatus
        // The month is taken in the device's zone, so two deliveries from the same earlier month
        // produce equal keys and share one section.
        PackageState.DELIVERY_SUCCESSFUL ->
            if (dateRanges.currentWeekRange().contains(p.updatedAt)) TrackingStatus.KnownStatus.DeliveredStatus
            else TrackingStatus.KnownStatus.LocatedStatus(YearMonth.from(p.updatedAt.atZone(ZoneId.systemDefault())))
        else -> TrackingStatus.KnownStatus.PendingStatus
    }
}
