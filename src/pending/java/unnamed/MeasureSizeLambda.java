/*
 * Function selected by kind: 0 packs a size measured from a Countable, and any other kind builds
 * an offset range from a text navigator, or null when it has no end offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureSizeLambda implements Function1 {
    public final int kind;

    public MeasureSizeLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Countable numbers = (Countable) obj;
                return new PackedValue(SizeMeasurer.measure(numbers));
            default:
                TextNavigator navigator = (TextNavigator) obj;
                Number endOffset = navigator.getEndOffset();
                OffsetRange range;
                if (endOffset != null) {
                    int end = endOffset.intValue();
                    long selection = navigator.selection;
                    int ignored = SelectionRange.DEFAULT;
                    // The low 32 bits of selection are subtracted from the end; e.g. end 10 and
                    // low bits 4 give OffsetRange(0, 6).
                    range = new OffsetRange(0, end - (int) (selection & 4294967295L));
                } else {
                    range = null;
                }
                return range;
        }
    }
}
