/*
 * size reads an integer through FlagRegistry's supplier. The static helpers compare a value by
 * identity against the SegmentSymbols.ABSENT sentinel, either casting it to Segment or reporting
 * an illegal state through CoroutineErrors.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.JvmInline;

@JvmInline
public final class SegmentHolder implements ValueSupplier9 {
    @Override
    public Object size() {
        List flags = ExperimentFlags.values;
        int value = (int) FlagRegistry.supplier.get().value();
        return value;
    }

    public static final Segment unwrapSegment(Object $this$unwrap) {
        // Only the identity of the sentinel is tested; any other object is cast, and a non-Segment
        // value fails with ClassCastException.
        if ($this$unwrap != SegmentSymbols.ABSENT) {
            return (Segment) $this$unwrap;
        } else {
            CoroutineErrors.illegalState("Does not contain segment");
            // Reached only if illegalState returns, and then the caller gets null.
            return null;
        }
    }

    public static final boolean isAbsent(Object isAbsent) {
        return isAbsent == SegmentSymbols.ABSENT;
    }
}
