package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Packs a text range's start and end into one long, through Compose's TextRange.
 */
public final class IntPacker {
    private IntPacker() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
