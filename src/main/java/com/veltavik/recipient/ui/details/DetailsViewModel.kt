/*
 * Turns one package's live repository updates into DetailsState and one-off DetailsAction events.
 * The package id comes from the navigation arguments in the saved-state handle. Each emission is
 * stored in current, which the tap handlers read, and mapped to a fresh state with map markers, a
 * route line and camera bounds.
 */
package com.veltavik.recipient.ui.details

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Tracker
import app.model.Package
import app.presentation.HistoryTextFormatter
import app.repository.PackageRepository
import app.res.ids2.StringIds
import app.tracking.DetailsScreenReachedEvent
import app.ui.extensions.launchInViewModelScope
import cluster.DetailsState
import cluster.MarkerUiModel
import cluster.PolylineUiModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.veltavik.kit.ui.viewmodel.requireArgs
import com.veltavik.recipient.domain.data.interactors.UpdatePackageNotes
import com.veltavik.recipient.utils.StatusFormatter
import com.veltavik.recipient.utils.navigation.AppGraph
import marker.MapMarker
import text.stringRes
import viewmodel.BaseViewModel

/** The details of one package, read live from the repository; its notes are written back. */
class DetailsViewModel(
    handle: SavedStateHandle,
    private val tracker: Tracker,
    private val detailsReached: DetailsScreenReachedEvent.Factory,
    private val historyTextFormatter: HistoryTextFormatter,
    private val updatePackageNotes: UpdatePackageNotes,
    private val statusFormatter: StatusFormatter,
    private val clipboardManager: ClipboardManager,
    packageRepository: PackageRepository,
) : BaseViewModel<DetailsState, DetailsAction>(::DetailsState) {
    private val args = handle.requireArgs<AppGraph.DetailsArgs>()
    /**
     * The latest package, or null before the first emission; while it is null the link and
     * tracking-code taps do nothing.
     */
    private var current: Package? = null

    val state get() = dataFlow
    val actions get() = events

    init {
        launchInViewModelScope {
            // Only the first emission is tracked, because current is still null at that point.
            packageRepository.observePackage(args.id).collect { pkg ->
                if (current == null) tracker.track(detailsReached.create(pkg))
                current = pkg
                // The new state is built from pkg alone; the previous state is not consulted.
                setState { toState(pkg) }
            }
        }
    }

    fun packageId() = args.id

    fun updateNotes(notes: String) {
        // Each call starts its own coroutine in the view-model scope; nothing here waits for or
        // cancels an earlier write.
        launchInViewModelScope { updatePackageNotes(args.id, notes) }
    }

    fun tappedLink() {
        current?.carrier?.link?.let { sendEvent(DetailsAction.OpenLink(it)) }
    }

    fun tappedTrackingCode() {
        // With no tracker or no code, there is no copy and no toast.
        val code = current?.tracker?.trackingCode ?: return
        // The code serves as both the clip label and its text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(code, code))
        sendEvent(DetailsAction.Toast(stringRes(StringIds.trackingCodeCopied)))
    }

    fun onEdit() = sendEvent(DetailsAction.Edit(args.id))

    private fun toState(pkg: Package): DetailsState {
        val status = statusFormatter.formatPackage(pkg)
        val address = pkg.address?.point?.let { LatLng(it.latitude, it.longitude) }
        val driver = pkg.delivery.location?.let { LatLng(it.latitude, it.longitude) }
        // Holds zero, one or two markers: the address with the shop icon and the driver with the
        // status icon.
        val markers = listOfNotNull(
            address?.let { MarkerUiModel("address", it, MapMarker.Description(StatusFormatter.StateIcon.Shop.resId), 0) },
            driver?.let { MarkerUiModel("driver", it, MapMarker.Description(status.icon.resId), 1) },
        )
        // Bounds span every marker and are null when there are none; a single marker gives a
        // one-point bounds. The route runs from driver to address and exists only when both are
        // known.
        return DetailsState(
            loading = false,
            icon = status.icon,
            title = status.title,
            subtitle = status.description,
            carrierName = pkg.carrier.name,
            carrierImage = pkg.carrier.image,
            carrierLink = pkg.carrier.link,
            trackingCode = pkg.tracker?.trackingCode,
            notes = pkg.delivery.notesForDriver,
            photo = pkg.delivery.photoUrl,
            address = pkg.address?.line1,
            history = pkg.history.map { HistoryItem(historyTextFormatter.statusTextFor(it), historyTextFormatter.formatEntrySummary(it)) },
            markers = markers,
            polylines = if (address != null && driver != null) listOf(PolylineUiModel("route", driver, address)) else emptyList(),
            bounds = markers.takeIf { it.isNotEmpty() }?.let { m -> LatLngBounds.builder().apply { m.forEach { include(it.position) } }.build() },
            showNotes = pkg.features.editableNotes,
        )
    }
}
