package cluster

import com.google.android.gms.maps.model.LatLng
import marker.MapMarker

/**
 * UI representation of a map marker.
 */
data class MarkerUiModel(
    val id: String,
    val position: LatLng,
    val description: MapMarker.Description,
    val priority: Int,
)
