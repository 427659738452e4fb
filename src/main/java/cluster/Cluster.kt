/*
 * Wraps a fixed center and a mutable item list as a map-utils cluster whose position stays put as
 * items join.
 */
package cluster

import com.google.android.gms.maps.model.LatLng

class Cluster(
    private val latlng: LatLng,
    private val items: MutableList<ClusterItem>,
    ) : com.google.maps.android.clustering.Cluster<ClusterItem> {
    override fun getSize(): Int {
        return items.size
    }

    override fun getItems(): Collection<ClusterItem> {
        return items
    }

    val itemList: MutableList<ClusterItem>
        get() = items

    val center: LatLng
        get() = latlng

    /**
     * Throws on an empty list, but ClusterAlgorithm creates every cluster with one item.
     */
    val firstItem: ClusterItem
        get() = items.first()

    override fun getPosition(): LatLng {
        return latlng
    }
}
