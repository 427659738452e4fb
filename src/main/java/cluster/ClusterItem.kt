package cluster

import com.google.android.gms.maps.model.LatLng

/**
 * Title and snippet are always null, so markers show no info window text.
 */
class ClusterItem(
    val latlng: LatLng,
    val zIndex: Int,
    val icon: ec.a_2,
) : xf.b_2 {


    override fun getPosition(): LatLng {
        return latlng
    }


    override fun getTitle(): String? {
        return null
    }


    override fun getSnippet(): String? {
        return null
    }

}
