/*
 * Map item with a position, an icon and a priority. The priority also serves as z-index, so
 * higher-priority markers draw on top, and title and snippet are absent.
 */
package cluster

import com.google.android.gms.maps.model.LatLng

class ClusterItem(
    val latlng: LatLng,
    val priority: Int,
    val icon: com.google.android.gms.maps.model.BitmapDescriptor,
) : com.google.maps.android.clustering.ClusterItem {


    override fun getPosition(): LatLng {
        return latlng
    }


    override fun getTitle(): String? {
        return null
    }


    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float = priority.toFloat()

}
