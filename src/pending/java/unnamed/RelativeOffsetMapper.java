/*
 * Turns a text range state into an IntOffsetPair of 0 and its index relative to the range start,
 * or null when it has no index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RelativeOffsetMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        final TextRangeHolder holder = (TextRangeState)o;
        final Number c = holder.getIndex();
        if (c != null) {
            // Index 12 with a range start of 5 gives (0, 7).
            final int index = c.intValue();
            final long range = holder.range;
            final int initialOffset = TextSelectionRange.InitialOffset;
            // the low 32 bits of the packed range hold its start
            return new IntOffsetPair(0, index - (int)(range & 0xffffffffL));
        }
        return null;
    }
}
