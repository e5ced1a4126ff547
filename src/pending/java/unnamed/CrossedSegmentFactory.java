/*
 * Builds a TextSelection2 from the start anchor's offset at its startOffset and the end anchor's
 * offset at its endOffset, with the flag true only in CROSSED mode.
 */
package unnamed;

public final class CrossedSegmentFactory implements ModifierFactory3 {
    @Override
    public final TextSelection2 createLayout(SelectionState selectionState) {
        float f = selectionState.startAnchor().offsetOf(selectionState.startAnchor().startOffset);
        float f2 = selectionState.endAnchor().offsetOf(selectionState.endAnchor().endOffset);
        return new TextSelection2(f, f2, selectionState.crossingMode() == CrossingMode.CROSSED);
    }
}
