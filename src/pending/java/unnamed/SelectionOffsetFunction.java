/*
 * Computes a selection point for a line. It takes the text range around the start offset, clips
 * both edges to the given line, and returns a point at one edge. The edge is chosen from the
 * selection end, the text direction and whether the selection is crossed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SelectionOffsetFunction implements Function0 {
    public final int $end;
    public final Lazy $line$delegate;
    public final SelectionState $selection;
    public final int $start;
    public final SelectionInfo this$0;

    public SelectionOffsetFunction(SelectionInfo selectionWrapper, int start, int end, SelectionState selection, Lazy line$delegate) {
        this.this$0 = selectionWrapper;
        this.$start = start;
        this.$end = end;
        this.$selection = selection;
        this.$line$delegate = line$delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The line comes from a lazy delegate, so it is computed at most once and shared with
        // other users of that delegate.
        int line = ((Number)this.$line$delegate.getValue()).intValue();
        boolean isRtl = this.$selection.isRtl();
        boolean isCrossed = this.$selection.getCrossing() == CrossState.CROSSED;
        SelectionInfo info = this.this$0;
        int start = this.$start;
        // The packed range holds its start offset in the high 32 bits and its end offset in the
        // low 32 bits.
        long packedLineRange = info.layout.getRangeForOffset(start);
        LayoutResult wrapper = info.layout;
        MultiParagraph paragraph = wrapper.paragraph;
        int initialValue = TextSelectionRange.InitialOffset;
        int lineForOffset = paragraph.getLineForOffset((int)(packedLineRange >> 32));
        int lineCount = paragraph.lineCount;
        
        int lineStart = lineForOffset != line
                ? (line >= lineCount ? wrapper.getLineStartOffset(lineCount - 1) : wrapper.getLineStartOffset(line))
                : (int)(packedLineRange >> 32);
        
        // The end is clipped the same way, using each line's end offset with false as the second
        // argument.
        int lineEnd = wrapper.paragraph.getLineForOffset((int)(packedLineRange & 0xFFFFFFFFL)) != line
                ? (line >= lineCount 
                    ? wrapper.paragraph.getLineEndOffset(lineCount - 1, false) 
                    : wrapper.paragraph.getLineEndOffset(line, false))
                : (int)(packedLineRange & 0xFFFFFFFFL);

        int end = this.$end;
        // If one edge equals the selection end, the point goes to the other edge. Otherwise the
        // direction decides. For example, with no RTL and no crossing, start 10 and lineStart 8
        // give 10 >= 8, so the point goes to lineEnd.
        return lineStart == end
                ? this.this$0.createPoint(lineEnd)
                : (lineEnd == end
                    ? this.this$0.createPoint(lineStart)
                    : this.this$0.createPoint(((isRtl ^ isCrossed) ? start > lineEnd : start >= lineStart) ? lineEnd : lineStart));
    }
}
