/*
 * Builds the list once, at class initialization. It holds one ReactionCount per kind returned by
 * getALL, and each kind draws its own count.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;

import java.util.ArrayList;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

/**
 * Random reaction counts (0..100) for every reaction kind.
 */
public final class ReactionDefaults {

    public static final ArrayList<OctopusItem.ReactionCount> reactionCounts;

    static {
        new OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Heart.INSTANCE, kotlin.ranges.a.g(new IntRange(0, 100, 1), Random.b));
        Iterable<OctopusItem.Reaction.Kind> all = (Iterable) OctopusItem.Reaction.Kind.Companion.getALL();
        // The initial capacity comes from the iterable, with 10 passed as the default.
        ArrayList<OctopusItem.ReactionCount> out = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(all, 10));
        for (OctopusItem.Reaction.Kind kind : all) {
            // IntRange(0, 100, 1) includes both ends, so the count can be 0 or 100.
            int count = kotlin.ranges.a.g(new IntRange(0, 100, 1), Random.b);
            out.add(new OctopusItem.ReactionCount(kind, count));
        }
        reactionCounts = out;
    }
}
