package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders map layers with pinned before unpinned, pinned by ascending pin order, and the rest by
 * descending distance for the sort key.
 */
public final class RankComparator implements Comparator {
    public final int $sortKey;

    public RankComparator(int i) {
        this.$sortKey = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MapLayer mapLayer = (MapLayer) obj;
        MapLayer mapLayer2 = (MapLayer) obj2;
        // Both layers must be non-null, or these calls throw NullPointerException.
        mapLayer.getClass();
        mapLayer2.getClass();
        // Pinned layers come first, ordered among themselves by their pin order.
        if (mapLayer.pinned && !mapLayer2.pinned) {
            return -1;
        }
        if (!mapLayer.pinned && mapLayer2.pinned) {
            return 0;
        }
        if (mapLayer.pinned && mapLayer2.pinned) {
            return mapLayer.pinnedOrder < mapLayer2.pinnedOrder ? -1 : 0;
        }
        // Refresh each layer's cached distance for the sort key, then put the larger one first.
        HashMap map = mapLayer.itemStates;
        map.getClass();
        // Comparing has a side effect: it updates lastDistance on both arguments.
        int i = this.$sortKey;
        if (map.containsKey(Integer.valueOf(i))) {
            HashMap map2 = mapLayer.itemStates;
            if ((map2 != null ? (MapItemState) map2.get(Integer.valueOf(i)) : null) != null) {
                HashMap map3 = mapLayer.itemStates;
                map3.getClass();
                Object obj3 = map3.get(Integer.valueOf(i));
                obj3.getClass();
                mapLayer.lastDistance = ((MapItemState) obj3).distance;
            }
        }
        HashMap map4 = mapLayer2.itemStates;
        map4.getClass();
        if (map4.containsKey(Integer.valueOf(i))) {
            HashMap map5 = mapLayer2.itemStates;
            map5.getClass();
            if (map5.get(Integer.valueOf(i)) != null) {
                HashMap map6 = mapLayer2.itemStates;
                map6.getClass();
                Object obj4 = map6.get(Integer.valueOf(i));
                obj4.getClass();
                mapLayer2.lastDistance = ((MapItemState) obj4).distance;
            }
        }
        // A layer with no state for the key keeps its previous lastDistance, so the result can
        // depend on earlier comparisons.
        return mapLayer.lastDistance > mapLayer2.lastDistance ? -1 : 0;
    }
}
