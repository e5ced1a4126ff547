/*
 * Record type with no stored state. equals treats every instance as equal, toString returns fixed
 * text and getMetadata returns null. A static map assigns the codes 1 and 2 to the labels
 * "protected" and "unprotected".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class SexualActivityRecord implements StateHolder {

    public static final Map<String, Integer> protectionTypes;

    static {
        protectionTypes = PairMap.mapOf(new Pair<>("protected", 1), new Pair<>("unprotected", 2));
        PreconditionUtils.invertMap(protectionTypes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SexualActivityRecord)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "SexualActivityRecord(time=null, zoneOffset=null, protectionUsed=0, metadata=null)";
    }

    @Override
    public final RecordMetadata getMetadata() {
        return null;
    }
}
