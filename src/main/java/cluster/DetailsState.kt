/*
 * Immutable state for a details screen. It starts loading, with empty text, no history, map
 * markers, polylines or bounds, and notes shown; as a data class, a changed state comes from copy.
 */
package cluster

import android.net.Uri
import com.veltavik.recipient.ui.details.HistoryItem
import com.veltavik.recipient.utils.StatusFormatter
import com.google.android.gms.maps.model.LatLngBounds

data class DetailsState(
    val loading: Boolean = true,
    val icon: StatusFormatter.StateIcon = StatusFormatter.StateIcon.Van,
    val title: String = "",
    val subtitle: String = "",
    val carrierName: String = "",
    val carrierImage: String? = null,
    val carrierLink: String? = null,
    val trackingCode: String? = null,
    val notes: String = "",
    val photo: Uri? = null,
    val address: String? = null,
    val history: List<HistoryItem> = emptyList(),
    val markers: List<MarkerUiModel> = emptyList(),
    val polylines: List<PolylineUiModel> = emptyList(),
    val bounds: LatLngBounds? = null,
    val showNotes: Boolean = true,
)
