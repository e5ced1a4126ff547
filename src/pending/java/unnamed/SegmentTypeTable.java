/*
 * Holds fixed integer sets that group segment type codes, plus a map from twenty integer keys to
 * the set of codes each key accepts. Several keys share the same set instance. All of it is built
 * once in the static initializer, and it is read through the public static fields. Instances carry
 * no state.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.builders.SetBuilder;

public final class SegmentTypeTable {

    public static final Set<Integer> warmupTypes = kotlin.collections.a.U(new Integer[]{10, 36, 0});

    /**
     * Code 0 appears in both warmupTypes and cooldownTypes, so a lookup can match both.
     */
    public static final Set<Integer> cooldownTypes = kotlin.collections.a.U(new Integer[]{38, 39, 44, 54, 0});

    public static final Set<Integer> allTypes = kotlin.collections.a.U(new Integer[]{1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 25, 26, 28, 27, 29, 30, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 48, 49, 50, 51, 63, 65});

    /**
     * restTypes is copied into the sets for keys 73 and 74 below, so it must be initialized before
     * the static block runs.
     */
    public static final Set<Integer> restTypes = kotlin.collections.a.U(new Integer[]{55, 56, 58, 57, 59, 61});

    public static final Map<Integer, Set<Integer>> typeRules;

    static {
        // 73 and 74 each allow one extra type on top of the rest types
        SetBuilder<Integer> builder = new SetBuilder<>();
        builder.add(60);
        builder.addAll(restTypes);
        SetBuilder builder1 = SetFactory.build(builder);
        SetBuilder<Integer> builder2 = new SetBuilder<>();
        builder2.add(62);
        builder2.addAll(restTypes);
        SetBuilder builder3 = SetFactory.build(builder2);
        // Keys 13, 34, 70 and 81 map to the same allTypes object rather than to copies.
        typeRules = MapFactory.mapOf(new Pair<>(8, SetFactory.setOf(7)), new Pair<>(9, SetFactory.setOf(8)), new Pair<>(13, allTypes), new Pair<>(25, SetFactory.setOf(21)), new Pair<>(26, kotlin.collections.a.U(new Integer[]{67, 8, 40, 24})), new Pair<>(34, allTypes), new Pair<>(37, kotlin.collections.a.U(new Integer[]{64, 66})), new Pair<>(48, SetFactory.setOf(40)), new Pair<>(54, SetFactory.setOf(45)), new Pair<>(56, kotlin.collections.a.U(new Integer[]{46, 64})), new Pair<>(57, SetFactory.setOf(47)), new Pair<>(70, allTypes), new Pair<>(68, SetFactory.setOf(52)), new Pair<>(69, SetFactory.setOf(53)), new Pair<>(73, builder1), new Pair<>(74, builder3), new Pair<>(79, SetFactory.setOf(64)), new Pair<>(82, SetFactory.setOf(66)), new Pair<>(81, allTypes), new Pair<>(83, SetFactory.setOf(67)));
    }

    @Override
    public final boolean equals(Object obj) {
        // With no instance fields, any two SegmentTypeTable instances compare equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentTypeTable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // The text is constant and does not depend on any field.
        return "ExerciseSegment(startTime=null, endTime=null, segmentType=0, repetitions=0)";
    }
}
