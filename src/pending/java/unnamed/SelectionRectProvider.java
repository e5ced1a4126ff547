/*
 * Computes the visible rectangle around the two handles of the current text selection, for a given
 * layout node. It reads the selection range, handle positions and line tops through the
 * NavigationController's screen state. Each value is converted to root coordinates through the
 * state's active job, and the rectangle is then clipped against the node passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionRectProvider implements Function1 {
    public final NavigationController source;

    public SelectionRectProvider(NavigationController navigationController) {
        this.source = navigationController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NodeCoordinates coordinates = (NodeCoordinates) obj;
        NavigationController navigationController = this.source;
        MapScreenState mapScreenState = navigationController.screenState;
        ActionResult2 rect;
        // A missing screen state, or one whose isReady is true, gives the EMPTY rectangle.
        if (mapScreenState != null) {
            if (mapScreenState.isReady) {
                mapScreenState = null;
            }
            if (mapScreenState != null) {
                OffsetMapper offsetMapper = navigationController.offsetMapper;
                // selection packs two ints into a long, with start in the high 32 bits and end in
                // the low 32. For example, (5L << 32) | 9 gives start 5 and end 9. Both are mapped
                // through offsetMapper.toTransformed.
                long selection = navigationController.currentValue().selection;
                int defaultRange = SelectionRange.defaultValue;
                int startOffset = offsetMapper.toTransformed((int) (selection >> 32));
                int endOffset = navigationController.offsetMapper.toTransformed((int) (navigationController.currentValue().selection & 0xffffffffL));
                MapScreenState startState = navigationController.screenState;
                long endPosition = 0L;
                NodeCoordinates startCoordinates;
                long startPosition;
                // Handle positions are packed float pairs, with x in the high 32 bits and y in the
                // low 32. A missing active job leaves the position at 0L, which reads as (0, 0).
                if (startState != null && (startCoordinates = startState.getActiveJob()) != null) {
                    startPosition = startCoordinates.toRootOffset(navigationController.handlePosition(true));
                } else {
                    startPosition = 0L;
                }
                MapScreenState endState = navigationController.screenState;
                if (endState != null) {
                    NodeCoordinates endCoordinates = endState.getActiveJob();
                    if (endCoordinates != null) {
                        endPosition = endCoordinates.toRootOffset(navigationController.handlePosition(false));
                    }
                }
                MapScreenState startLineState = navigationController.screenState;
                float endLineTop = 0.0F;
                NodeCoordinates startLineCoordinates;
                float startLineTop;
                if (startLineState != null && (startLineCoordinates = startLineState.getActiveJob()) != null) {
                    LayoutResultProxy layoutResult = mapScreenState.getLayoutResult();
                    // The line top comes from the cursor rectangle at the transformed offset. It
                    // is packed as (0, top) and converted to root, and only the low 32 bits, the y
                    // value, are kept. With no layout result the top is 0.
                    float lineTop = layoutResult != null ? layoutResult.result.cursorRectAt(startOffset).top : 0.0F;
                    startLineTop = Float.intBitsToFloat((int) (startLineCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                } else {
                    startLineTop = 0.0F;
                }
                MapScreenState endLineState = navigationController.screenState;
                if (endLineState != null) {
                    NodeCoordinates endLineCoordinates = endLineState.getActiveJob();
                    if (endLineCoordinates != null) {
                        LayoutResultProxy layoutResult = mapScreenState.getLayoutResult();
                        float lineTop = layoutResult != null ? layoutResult.result.cursorRectAt(endOffset).top : 0.0F;
                        endLineTop = Float.intBitsToFloat((int) (endLineCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                    }
                }
                // Left and right are the smaller and larger handle x, top is the smaller line top,
                // and the bottom starts from the larger handle y.
                int startX = (int) (startPosition >> 32);
                float startXValue = Float.intBitsToFloat(startX);
                int endX = (int) (endPosition >> 32);
                float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                float top = Math.min(startLineTop, endLineTop);
                float handleBottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                        Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                // Extends the area 25 density units below the lower handle
                float bottom = mapScreenState.textDelegate.densityScope.getDensity() * 25.0F + handleBottom;
                rect = new ActionResult2(left, top, right, bottom);
            } else {
                rect = ActionResult2.EMPTY;
            }
        } else {
            rect = ActionResult2.EMPTY;
        }
        // The rectangle, possibly EMPTY, is clipped through EmojiSupport.intersectOrEmpty using
        // the active job and the given coordinates. With no screen state or no active job the
        // result is null instead.
        MapScreenState currentState = navigationController.screenState;
        if (currentState != null) {
            NodeCoordinates stateCoordinates = currentState.getActiveJob();
            if (stateCoordinates != null) {
                return EmojiSupport.intersectOrEmpty(rect, stateCoordinates, coordinates);
            }
        }
        return null;
    }
}
