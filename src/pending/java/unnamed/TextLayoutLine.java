/*
 * Measure result for a run of visible list items. It also keeps the data needed to shift them: the
 * anchor item and the offset into it, the run, its four edges, the end index and the orientation.
 * Size, width, height, alignment lines, rulers and placement all go to the wrapped MeasureResult.
 * moveBy offers a scroll step without measuring. When the shift keeps the anchor offset valid and
 * both end items across the edges, it moves the items in place and returns a new instance over the
 * same run and delegate; otherwise it returns null.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasureResult;

public final class TextLayoutLine implements ListLayoutInfo, MeasureResult {
    public final VisibleItem anchorItem;
    /**
     * Offset into anchorItem; moveBy only accepts results from 0 to anchorItem.size - 1.
     */
    public final int startOffset;
    public final boolean truncated;
    public final float lineSpacing;
    public final MeasureResult delegate;
    public final float spacingAfter;
    /**
     * When true, moveBy always returns null.
     */
    public final boolean remeasureNeeded;
    public final CoroutineScope scope;
    public final LayoutDensity density;
    public final long constraints;
    public final List<VisibleItem> run;
    public final int leftEdge;
    public final int rightEdge;
    public final int endIndex;
    public final Orientation decorations;
    public final int topEdge;
    public final int bottomEdge;

    public TextLayoutLine(VisibleItem anchorItem, int startOffset, boolean truncated, float lineSpacing,
            MeasureResult delegate, float spacingAfter, boolean remeasureNeeded, CoroutineScope scope,
            LayoutDensity density, long constraints, List run, int leftEdge, int rightEdge, int endIndex,
            Orientation decorations, int topEdge, int bottomEdge) {
        this.anchorItem = anchorItem;
        this.startOffset = startOffset;
        this.truncated = truncated;
        this.lineSpacing = lineSpacing;
        this.delegate = delegate;
        this.spacingAfter = spacingAfter;
        this.remeasureNeeded = remeasureNeeded;
        this.scope = scope;
        this.density = density;
        this.constraints = constraints;
        this.run = run;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.endIndex = endIndex;
        this.decorations = decorations;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public final long getSize() {
        MeasureResult delegate = this.delegate;
        // Packs width into the high 32 bits and height into the low 32, masking height so a
        // negative value cannot spill into the width half. Example: width 300 and height 50 give
        // (300L << 32) | 50.
        return (long) delegate.getWidth() << 32 | delegate.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getTopEdge() {
        return topEdge;
    }

    @Override
    public final Orientation getDecorations() {
        return decorations;
    }

    @Override
    public final int getStartPadding() {
        // A leftEdge of -12 reports a start padding of 12.
        return -leftEdge;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getBottomEdge() {
        return bottomEdge;
    }

    @Override
    public final List<VisibleItem> getVisibleItems() {
        return run;
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final int getRightEdge() {
        return rightEdge;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final int getLeftEdge() {
        return leftEdge;
    }

    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    @Override
    public final Function1<RulerScope, Unit> getRulers() {
        return delegate.getRulers();
    }

    /**
     * Shifts the visible items by offsetDelta without measuring again; returns null when
     * that is not possible.
     */
    public final TextLayoutLine moveBy(int offsetDelta, boolean movePieces) {
        // Each failed check falls through to null: a pending remeasure, an empty run, no anchor,
        // an offset leaving the anchor, a fixed end item, or too large a shift.
        if (!remeasureNeeded) {
            List<VisibleItem> run = this.run;
            if (!run.isEmpty()) {
                VisibleItem anchorItem = this.anchorItem;
                if (anchorItem != null) {
                    int anchorSize = anchorItem.size;
                    // The offset into the anchor moves against the delta. With startOffset 10,
                    // delta 4 gives 6, which is valid for an anchor of size 40, while delta 12
                    // gives -2 and so null.
                    int newStartOffset = startOffset - offsetDelta;
                    if (newStartOffset >= 0 && newStartOffset < anchorSize) {
                        VisibleItem firstRun = DensityConverter.first(run);
                        VisibleItem lastRun = DensityConverter.last(run);
                        if (!firstRun.fixed && !lastRun.fixed) {
                            int firstOffset = firstRun.offset;
                            int rightEdge = this.rightEdge;
                            int leftEdge = this.leftEdge;
                            // For a negative delta, the first and last items' far ends must pass
                            // leftEdge and rightEdge by more than the shift. For a positive delta,
                            // their offsets must sit that far before them. Example: delta 5,
                            // leftEdge 0, first offset -20, rightEdge 500, last offset 480 gives
                            // min(20, 20) = 20 > 5, so the shift proceeds.
                            if (offsetDelta < 0
                                    ? Math.min(firstOffset + firstRun.size - leftEdge, lastRun.offset + lastRun.size - rightEdge) > -offsetDelta
                                    : Math.min(leftEdge - firstOffset, rightEdge - lastRun.offset) > offsetDelta) {
                                int count = run.size();
                                // Items are changed in place, and the returned instance shares
                                // this run list, so this instance's items move too.
                                for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                                    VisibleItem it = run.get(itemIndex);
                                    boolean vertical = it.vertical;
                                    int[] offsets = it.placementOffsets;
                                    if (!it.fixed) {
                                        it.offset += offsetDelta;
                                        int length = offsets.length;
                                        // For a vertical item, offsets [x0, y0, x1, y1] become
                                        // [x0, y0 + d, x1, y1 + d]; for a horizontal item the x
                                        // values move instead.
                                        for (int index = 0; index < length; index++) {
                                            int parity = index & 1;
                                            // Offsets are stored as pairs; only the main-axis half moves
                                            if (vertical && parity != 0 || !vertical && parity == 0) {
                                                offsets[index] += offsetDelta;
                                            }
                                        }
                                        if (movePieces) {
                                            int pieceCount = it.placeables.size();
                                            for (int index = 0; index < pieceCount; index++) {
                                                // Each placeable's animation, when present, has its
                                                // packed offset (x in the high 32 bits, y in the low
                                                // 32) shifted on the main axis, keeping it in step
                                                // with the item.
                                                ItemAnimation animation = it.animator.getAnimation(index, it.key);
                                                if (animation != null) {
                                                    long packed = animation.offset;
                                                    int x;
                                                    int y;
                                                    if (vertical) {
                                                        x = (int) (packed >> 32);
                                                        y = (int) (packed & 0xffffffffL) + offsetDelta;
                                                    } else {
                                                        x = (int) (packed >> 32) + offsetDelta;
                                                        y = (int) (packed & 0xffffffffL);
                                                    }
                                                    // Masking y stops a negative y from overwriting the
                                                    // x half.
                                                    animation.offset = y & 0xffffffffL | (long) x << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Once any positive shift has been applied, truncated stays set.
                                boolean truncated = this.truncated || offsetDelta > 0;
                                // The new instance's lineSpacing holds the shift just applied.
                                float lineSpacing = offsetDelta;
                                int topEdge = this.topEdge;
                                int bottomEdge = this.bottomEdge;
                                // Only the start offset, truncated and lineSpacing differ from
                                // this instance; delegate, run and edges are shared.
                                return new TextLayoutLine(this.anchorItem, newStartOffset, truncated, lineSpacing, delegate,
                                        this.spacingAfter, remeasureNeeded, scope, this.density, constraints, this.run,
                                        this.leftEdge, this.rightEdge, endIndex, this.decorations, topEdge, bottomEdge);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public TextLayoutLine() {
        throw null;
    }
}
