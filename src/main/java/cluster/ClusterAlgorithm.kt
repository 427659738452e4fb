/*
 * Groups map items into clusters greedily by priority, using a merge distance in degrees chosen by
 * zoom level. Items sit in one plain list that the add, remove and clear methods edit directly.
 * getClusters sorts a copy, then puts each item into the nearest existing cluster whose center
 * lies within the distance, or starts a new cluster at that item. Locking and camera callbacks do
 * nothing, and the algorithm asks to be reclustered on map movement.
 */
package cluster

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow
import kotlin.math.sqrt
import com.google.maps.android.clustering.Cluster as ClusterOf
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm

class ClusterAlgorithm : ScreenBasedAlgorithm<ClusterItem> {
    private val items = mutableListOf<ClusterItem>()

    override fun lock() {
        // no-op
    }


    override fun unlock() {
        // no-op
    }


    override fun onCameraChange(
        position: CameraPosition
    ) {
        // no-op
    }

    override fun getItems(): Collection<ClusterItem> {
        return items
    }


    override fun getClusters(
        zoom: Float
    ): MutableSet<out ClusterOf<ClusterItem>> {
        val clusters = mutableSetOf<Cluster>()
        // Higher priority items are placed first, so they seed clusters and become each cluster's
        // first item.
        items.sortedWith(ItemComparator()).forEach { clusterItem ->
            // the further the map is zoomed out, the larger the merge distance
            val distanceRatio = when {
                // At zoom 6 this gives 1.0, so an item one degree or more from every cluster
                // center starts its own cluster. Above 8.5 it is 0, and because the check is
                // strictly less than, no item merges.
                zoom > 8.5f -> 0.0
                zoom > 7f -> 0.5
                zoom > 5f -> 1.0
                zoom > 3f -> 1.5
                else -> 3.0
            }
            // Distance is measured to the cluster's center, which stays at its first item and does
            // not follow items added later.
            val nearestCluster = clusters.findNearestCluster(distanceRatio, clusterItem)
            if (nearestCluster != null) {
                nearestCluster.itemList.add(clusterItem)
            } else {
                clusters.add(Cluster(clusterItem.latlng, mutableListOf(clusterItem)))
            }
        }
        return clusters
    }

    override fun addItems(
        items: Collection<ClusterItem>
    ): Boolean {
        this.items.addAll(items)
        return true
    }

    override fun clearItems() {
        items.clear()
    }


    override fun getMaxDistanceBetweenClusteredItems(): Int {
        return 0
    }

    override fun shouldReclusterOnMapMovement(): Boolean {
        return true
    }


    override fun addItem(
        item: ClusterItem
    ): Boolean {
        return items.add(item)
    }

    override fun removeItem(item: ClusterItem): Boolean = items.remove(item)

    override fun updateItem(item: ClusterItem): Boolean = items.contains(item)

    override fun removeItems(items: Collection<ClusterItem>): Boolean = this.items.removeAll(items)

    /** The distance is fixed by zoom (see getClusters), so a set value is not kept. */
    override fun setMaxDistanceBetweenClusteredItems(maxDistance: Int) = Unit

    /**
     * Returns the closest cluster only if it is strictly nearer than maxDistance, and returns null
     * on an empty set.
     */
    private fun MutableSet<Cluster>.findNearestCluster(
        maxDistance: Double,
        clusterItem: ClusterItem
    ): Cluster? {
        val nearestCluster = this.minByOrNull {
            it.center.distance(clusterItem.latlng)
        } ?: return null

        return if (nearestCluster.center.distance(clusterItem.latlng) < maxDistance) {
            nearestCluster
        } else {
            null
        }
    }

    private fun LatLng.distance(latLng: LatLng): Double {
        // Euclidean distance on raw degrees, so (0,0) to (3,4) gives 5. It ignores the earth's
        // curvature and longitude wraparound.
        return sqrt((this.latitude - latLng.latitude).pow(2) + (this.longitude - latLng.longitude).pow(2))
    }

    /**
     * Orders items by descending priority.
     */
    class ItemComparator : Comparator<ClusterItem> {
        override fun compare(first: ClusterItem, second: ClusterItem): Int {
            return compareValues(second.priority, first.priority)
        }
    }
}
