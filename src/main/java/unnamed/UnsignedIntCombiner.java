package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

// Aligns the low 32 bits of the packed size and returns the low 32 bits of the result.
public final class UnsignedIntCombiner implements Function2 {
    public final Alignment.Vertical combiner;

    public UnsignedIntCombiner(Alignment.Vertical combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object invoke(Object $receiver, Object $receiver2) {
        PackedSize size = (PackedSize) $receiver;
        LayoutDirection dir = (LayoutDirection) $receiver2;
        // Only the low 32 bits are read; for packed = (5 << 32) | 20, width is 20.
        int width = (int) (size.packed & 4294967295L);
        // The mask keeps the result non-negative: -1 becomes 4294967295.
        long combined = this.combiner.align(0, width) & 4294967295L;
        return new LongMath(combined);
    }
}
