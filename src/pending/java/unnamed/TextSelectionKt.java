/*
 * Computes text selection anchors. adjustSelection builds both anchors of a TextSelection through
 * anchorFor, which snaps an offset to one half of a packed boundary from a BoundaryResolver.
 * updatedAnchor decides, for the moving handle, whether to keep the old anchor, use a plain point
 * at the new offset or take a lazily computed adjusted anchor. withOffset rebuilds an anchor at a
 * new offset with the layout's direction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

public final class TextSelectionKt {
    public static final TextSelection adjustSelection(SelectionState selectionState, BoundaryResolver resolver) {
        boolean isCrossed = selectionState.getCrossStatus() == CrossStatus.CROSSED;
        return new TextSelection(anchorFor(selectionState.getStartInfo(), isCrossed, true, selectionState.getStartSlot(), resolver), anchorFor(selectionState.getEndInfo(), isCrossed, false, selectionState.getEndSlot(), resolver), isCrossed);
    }

    public static final TextSelection.AnchorInfo updatedAnchor(SelectionState selectionState, SelectionInfo selectionInfo, TextSelection.AnchorInfo anchorInfo) {
        int offset;
        if (selectionState.isStartHandle()) {
            offset = selectionInfo.startOffset;
        } else {
            offset = selectionInfo.endOffset;
        }
        int selectableId = selectionState.isStartHandle() ? selectionState.getStartSlot() : selectionState.getEndSlot();
        int id = selectionInfo.sourceIndex;
        CacheValue layout = selectionInfo.layout;
        int offset2 = selectionInfo.prevOffset;
        if (selectableId != id) {
            return selectionInfo.createPoint(offset);
        }

        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        // Both lookups use LazyThreadSafetyMode.NONE and are evaluated only on the branches that
        // read them, so the line and adjusted-anchor work is skipped when a plain point or the old
        // anchor is returned.
        Lazy safeOffset = LazyKt__LazyJVMKt.lazy(none, new CurrentLineLookup(selectionInfo, offset));
        int end = selectionState.isStartHandle() ? selectionInfo.endOffset : selectionInfo.startOffset;
        Lazy invoke = LazyKt__LazyJVMKt.lazy(none, new AdjustedAnchorLookup(selectionInfo, offset, end, selectionState, safeOffset));

        if (selectionInfo.id != anchorInfo.selectableId) {
            return (TextSelection.AnchorInfo) invoke.getValue();
        }
        if (offset == offset2) {
            return anchorInfo;
        }
        int transformedText = layout.paragraphs.lineForOffset(offset2);
        if (((Number) safeOffset.getValue()).intValue() != transformedText) {
            return (TextSelection.AnchorInfo) invoke.getValue();
        }
        int anchorPosition = anchorInfo.offset;
        long mapFn = layout.wordBoundary(anchorPosition);
        // crossReferenced is true for a start handle on an uncrossed selection or an end handle on
        // a crossed one, and then only a move to a smaller offset counts below. Example: a start
        // handle moving from 10 to 7 with anchor 5 and word boundary 4..8 gives a point at 7,
        // while anchor 8 gives the adjusted anchor.
        boolean crossReferenced = selectionState.isStartHandle() ^ (selectionInfo.getCrossedState() == CrossStatus.CROSSED);
        if (offset2 == -1 || offset != offset2 && (crossReferenced ? offset < offset2 : offset > offset2)) {
            // Reading the field initializes TextSelectionRange.
            int marker = TextSelectionRange.marker;
            // The high 32 bits give the first packed value, and the int cast keeps the low 32 bits
            // as the second.
            int startIff = (int) (mapFn >> 32);
            int indexIff = (int) (mapFn & 0xFFFFFFFF);

            if (anchorPosition != startIff && anchorPosition != indexIff) {
                return selectionInfo.createPoint(offset);
            }
            return (TextSelection.AnchorInfo) invoke.getValue();
        } else {
            return selectionInfo.createPoint(offset);
        }
    }

    public static final TextSelection.AnchorInfo anchorFor(SelectionInfo selectionInfo, boolean isCrossed, boolean isStart, int slot, BoundaryResolver resolver) {
        int anchorOffset;
        if (isStart) {
            anchorOffset = selectionInfo.startOffset;
        } else {
            anchorOffset = selectionInfo.endOffset;
        }
        if (slot != selectionInfo.sourceIndex) {
            return selectionInfo.createPoint(anchorOffset);
        }
        long boundary = resolver.resolve(selectionInfo, anchorOffset);
        long location;
        // When exactly one of isCrossed and isStart is true, the high 32 bits are used; otherwise
        // the int cast keeps the low 32 bits. For a boundary of (3 << 32) | 9, an uncrossed start
        // anchors at 3 and an uncrossed end at 9.
        if (isCrossed ^ isStart) {
            int marker = TextSelectionRange.marker;
            location = boundary >> 32;
        } else {
            int marker = TextSelectionRange.marker;
            location = 0xFFFFFFFF & boundary;
        }
        return selectionInfo.createPoint((int) location);
    }

    public static final TextSelection.AnchorInfo withOffset(TextSelection.AnchorInfo anchorInfo, SelectionInfo selectionInfo, int offset) {
        AnchorDirection direction = selectionInfo.layout.directionAt(offset);
        // The selectable id is kept from the old anchor, so only the direction and offset change.
        long c = anchorInfo.selectableId;
        return new TextSelection.AnchorInfo(direction, offset, c);
    }
}
