/*
 * Sorts SceneryType objects by ascending integer id; equal ids compare as zero.
 */
package unnamed;

import com.jalrilia.SceneryType;

import java.util.Comparator;

public final class SceneryTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        SceneryType it = (SceneryType) t;
        SceneryType it2 = (SceneryType) t2;
        return Integer.valueOf(it.id).compareTo(Integer.valueOf(it2.id));
    }
}
