/*
 * Cluster with a fixed map position and an insertion-ordered set of MapMarkerItem values. Callers
 * add items directly through the public mItems set, and size, hash and equality all read its
 * current contents.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class StaticCluster<T extends MapMarkerItem> implements Cluster<T> {
    public final LinkedHashSet<T> mItems = new LinkedHashSet<T>();
    public final LatLng mCenter;

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    @Override
    public final LatLng getPosition() {
        return mCenter;
    }

    @Override
    public final Collection<T> getItems() {
        return mItems;
    }

    @Override
    public final int getSize() {
        return mItems.size();
    }

    @Override
    public final int hashCode() {
        // The hash covers both the center and the current items, so it changes whenever mItems is
        // modified.
        return mCenter.hashCode() + mItems.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StaticCluster) {
            StaticCluster<?> sc = (StaticCluster<?>)other;
            // Set equality ignores insertion order, so two clusters at the same center holding the
            // same items are equal whatever order the items were added in.
            return sc.mCenter.equals(mCenter) && sc.mItems.equals(mItems);
        }

        return false;
    }

    @Override
    public final String toString() {
        return "StaticCluster{" +
                "mCenter=" + mCenter +
                ", mItems.size=" + mItems.size() +
                '}';
    }
}
