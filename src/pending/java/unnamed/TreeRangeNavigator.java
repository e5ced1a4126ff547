/*
 * Finds a path of steps between two positions in a RangeIndex, whose ranges map each start
 * position to a TreeMap of reachable positions and their steps. It also decides, from a
 * TraversalConfig, whether a traversal is allowed. walkRange repeatedly takes the farthest jump
 * from the current position that does not pass the target. It gives up with null as soon as a
 * position has no entry or no usable jump.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class TreeRangeNavigator {


    public static final List<RangeStep> walkRange(final ActionSource.RangeIndex index, int fromPos, int toPos) {

        index.getClass();
        if (fromPos == toPos) {
            return EmptyList.INSTANCE;
        } else {
            // descending is true when moving to a higher position. Keys are then tried from the
            // largest down, so the farthest jump not beyond toPos is taken first. Moving to a
            // lower position tries keys from the smallest up, for the same reason.
            boolean descending = toPos > fromPos;
            List path = new ArrayList();

            while (descending ? fromPos < toPos : fromPos > toPos) {
                LinkedHashMap ranges = index.ranges;
                Pair pair;
                if (descending) {
                    TreeMap targets = (TreeMap) ranges.get(fromPos);
                    if (targets != null) {
                        NavigableSet keys = targets.descendingKeySet();
                        pair = new Pair<>(targets, keys);
                    } else {
                        pair = null;
                    }
                } else {
                    TreeMap targets = (TreeMap) ranges.get(fromPos);
                    if (targets != null) {
                        Set keys = targets.keySet();
                        pair = new Pair<>(targets, keys);
                    } else {
                        pair = null;
                    }
                }

                if (pair == null) {
                    return null;
                }

                Map targets = (Map) pair.getFirst();
                Iterator iterator = ((Iterable) pair.getSecond()).iterator();

                boolean found = false;
                while (iterator.hasNext()) {
                    int next = ((Number) iterator.next()).intValue();

                    // Each accepted key lies strictly between fromPos and toPos, or on toPos, so
                    // every pass moves closer and the loop ends. Example: ranges {0: {2: a, 5: b},
                    // 2: {3: c}}, going from 0 to 3. Key 5 is past 3, so 2 is taken (a), then 3
                    // (c), giving [a, c].
                    boolean inRange = descending
                            ? fromPos + 1 <= next && next <= toPos
                            : toPos <= next && next < fromPos;
                    if (inRange) {
                        Object step = targets.get(next);
                        // A null step stored under a key fails here with a NullPointerException.
                        step.getClass();
                        path.add(step);
                        found = true;
                        fromPos = next;
                        break;
                    }
                }

                if (!found) {
                    return null;
                }
            }

            return path;
        }
    }


    /**
     * Returns false for a backward move when skipOnBackward is set, and false whenever required is
     * off. Otherwise it returns true unless fromPos is listed in skippedStarts, and a null set
     * skips that last check. Equal positions count as forward.
     */
    public static final boolean canTraverse(final TraversalConfig config, int fromPos, int toPos) {

        config.getClass();
        if (fromPos > toPos && config.skipOnBackward) {
            return false;
        } else if (!config.required) {
            return false;
        } else {
            Set<Integer> skippedStarts = config.skippedStarts;
            return skippedStarts == null || !skippedStarts.contains(fromPos);
        }
    }

}
