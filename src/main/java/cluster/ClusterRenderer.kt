package cluster

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions

class ClusterRenderer(
    context: Context, googleMap: cc.c_2, clusterManager: xf.c_2<ClusterItem>
): zf.b_2<ClusterItem>(context, googleMap, clusterManager) {
    init {
        // Minimum cluster size is 2, so single-item clusters render as individual items.
        S(2)
    }

    override fun N(
        cluster: xf.a_2<ClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // Cast fails for any cluster not built by ClusterAlgorithm.
        cluster as Cluster
        // A cluster is drawn with its first item's icon and zIndex, the highest zIndex given the
        // sort.
        markerOptions.e0(cluster.firstItem.icon).n0(cluster.firstItem.zIndex)
    }

    override fun R(
        cluster: xf.a_2<ClusterItem>,
        marker: ec.c_2
    ) {
        cluster as Cluster
        // Updates existing markers the same way as on creation, so reused markers match new ones.
        marker.f(cluster.firstItem.icon)
        marker.j(cluster.firstItem.zIndex)
    }

    override fun M(
        item: ClusterItem,
        markerOptions: MarkerOptions
    ) {
        markerOptions.e0(item.icon).n0(item.zIndex)
    }

    override fun P(
        item: ClusterItem,
        marker: ec.c_2
    ) {
        marker.f(item.icon)
        marker.j(item.zIndex)
    }
}
