/*
 * Stores map marker items for clustering: an insertion-ordered item set and a quad tree over the
 * unit square. Each tree entry wraps one marker with a point projected from its latitude and
 * longitude into the 0 to 1 range, so it fits the tree bounds. A wrapper presents itself as a
 * cluster of exactly one item. Wrappers compare and hash by the wrapped item alone.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClusterStore<T extends MapMarkerItem> extends ClusterAlgorithmBase {
    public final int maxClusterSize;
    public final LinkedHashSet clusterItems;
    public final QuadTree<ClusterItemWrapper<T>> clusterManager;

    public ClusterStore() {
        super(1);
        this.maxClusterSize = 100;
        this.clusterItems = new LinkedHashSet<>();
        // Both spans of the tree bounds run from 0.0 to 1.0, the range the wrappers' projected
        // points fall into.
        this.clusterManager = new QuadTree<>(new TreeBounds(0.0, 1.0, 0.0, 1.0), 0);
    }

    public static final class ClusterItemWrapper<T extends MapMarkerItem> implements QuadTree.Item, MarkerCluster<T> {
        public final T item;
        public final LatLng position;
        public final ProjectedPoint point;
        public final Set<T> items;

        public ClusterItemWrapper(MapMarkerItem markerItem) {
            item = (T) markerItem;
            position = markerItem.getPosition();
            // Spherical Mercator projection onto the unit square
            double x = position.longitude / 360.0 + 0.5;
            double sin = Math.sin(Math.toRadians(position.latitude));
            // Example: latitude 0 gives sin 0 and log(1) = 0, so y = 0.5; the negative 2π divisor
            // puts northern latitudes below 0.5. Longitude 180 gives x = 1.0 and longitude -180
            // gives x = 0.0.
            double y = Math.log((sin + 1.0) / (1.0 - sin)) * 0.5 / -6.283185307179586 + 0.5;
            point = new ProjectedPoint(x * 1.0, y * 1.0);
            this.items = Collections.singleton(item);
        }

        @Override
        public final ProjectedPoint getPoint() {
            return point;
        }

        @Override
        public final Collection getItems() {
            return items;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof ClusterItemWrapper)) {
                return false;
            }
            // Equality uses only the wrapped item, and hashCode below does too, so two wrappers of
            // the same item count as one in hash-based sets.
            return ((ClusterItemWrapper) o).item.equals(item);
        }

        @Override
        public final LatLng getPosition() {
            return position;
        }

        @Override
        public final int getSize() {
            return 1;
        }

        @Override
        public final int hashCode() {
            return item.hashCode();
        }

        public ClusterItemWrapper() {
            throw null;
        }
    }
}
