package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders riders with the finished before the others, the finished by ascending rank, and the rest by
 * descending distance for the sort key.
 */
public final class RankComparator implements Comparator {
    public final int $sortKey;

    public RankComparator(int i) {
        this.$sortKey = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Participant2 mapLayer = (Participant2) obj;
        Participant2 mapLayer2 = (Participant2) obj2;
        // Both layers must be non-null, or these calls throw NullPointerException.
        mapLayer.getClass();
        mapLayer2.getClass();
        // Finished riders come first, ordered among themselves by their rank.
        if (mapLayer.isFinish() && !mapLayer2.isFinish()) {
            return -1;
        }
        if (!mapLayer.isFinish() && mapLayer2.isFinish()) {
            return 1;
        }
        if (mapLayer.isFinish() && mapLayer2.isFinish()) {
            return mapLayer.getRank() < mapLayer2.getRank() ? -1 : (mapLayer.getRank() > mapLayer2.getRank() ? 1 : 0);
        }
        // Refresh each layer's cached distance for the sort key, then put the larger one first.
        HashMap map = mapLayer.trainingData;
        map.getClass();
        // Comparing has a side effect: it updates lastDistance on both arguments.
        int i = this.$sortKey;
        if (map.containsKey(Integer.valueOf(i))) {
            HashMap map2 = mapLayer.trainingData;
            if ((map2 != null ? (MateActivityData) map2.get(Integer.valueOf(i)) : null) != null) {
                HashMap map3 = mapLayer.trainingData;
                map3.getClass();
                Object obj3 = map3.get(Integer.valueOf(i));
                obj3.getClass();
                mapLayer.setLastDistance(((MateActivityData) obj3).getDistance());
            }
        }
        HashMap map4 = mapLayer2.trainingData;
        map4.getClass();
        if (map4.containsKey(Integer.valueOf(i))) {
            HashMap map5 = mapLayer2.trainingData;
            map5.getClass();
            if (map5.get(Integer.valueOf(i)) != null) {
                HashMap map6 = mapLayer2.trainingData;
                map6.getClass();
                Object obj4 = map6.get(Integer.valueOf(i));
                obj4.getClass();
                mapLayer2.setLastDistance(((MateActivityData) obj4).getDistance());
            }
        }
        // A layer with no state for the key keeps its previous lastDistance, so the result can
        // depend on earlier comparisons.
        return mapLayer.getLastDistance() > mapLayer2.getLastDistance() ? -1 : (mapLayer.getLastDistance() < mapLayer2.getLastDistance() ? 1 : 0);
    }
}
