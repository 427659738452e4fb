package cluster

import com.google.android.gms.maps.model.LatLng

/**
 * UI representation of a polyline between two points.
 */
data class PolylineUiModel(
    val id: String,
    val from: LatLng,
    val to: LatLng,
)
