/*
 * Draws clusters and single items with the items' own icons instead of default cluster bubbles. A
 * cluster takes its first item's icon and priority, which relies on ClusterAlgorithm having sorted
 * the items by descending priority. The same values are set on first render and on update, so
 * reused markers stay correct.
 */
package cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster as ClusterOf
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class ClusterRenderer(
    context: Context, googleMap: GoogleMap, clusterManager: ClusterManager<ClusterItem>
): DefaultClusterRenderer<ClusterItem>(context, googleMap, clusterManager) {
    init {
        // Groups of two or more items are drawn as clusters, and a one-item cluster is drawn as
        // its item.
        setMinClusterSize(2)
    }

    override fun onBeforeClusterRendered(
        cluster: ClusterOf<ClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // The cast throws ClassCastException if it gets a cluster that ClusterAlgorithm did not
        // build.
        cluster as Cluster
        // A cluster is drawn with its first item's icon and priority, the highest priority given the
        // sort.
        markerOptions.icon(cluster.firstItem.icon).zIndex(cluster.firstItem.priority.toFloat())
    }

    override fun onClusterUpdated(
        cluster: ClusterOf<ClusterItem>,
        marker: Marker
    ) {
        cluster as Cluster
        marker.setIcon(cluster.firstItem.icon)
        marker.zIndex = cluster.firstItem.priority.toFloat()
    }

    override fun onBeforeClusterItemRendered(
        item: ClusterItem,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(item.icon).zIndex(item.priority.toFloat())
    }

    override fun onClusterItemUpdated(
        item: ClusterItem,
        marker: Marker
    ) {
        marker.setIcon(item.icon)
        marker.zIndex = item.priority.toFloat()
    }
}
