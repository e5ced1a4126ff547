/*
 * Holds one measured list item, made of one or more placeables, and places those placeables during
 * layout. The constructor derives a main-axis size, a clamped offset and a packed size from the
 * placeables. place must then record the packed position, the index range and the scroll bounds.
 * Only after that may applyScrollOffset run: it places each placeable at that position plus
 * placementDelta, and an ItemAnimator's animation may shift or cancel the offset. Sizes and
 * positions are packed into a long with the cross axis in the high 32 bits and the main axis in
 * the low 32 bits while isVertical, which the constructor sets to true.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyListMeasuredItem implements IndexedRange, MeasuredItem {
    public final int index;
    public final Object key;
    public final boolean isVertical;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final List<Placeable> placeables;
    public final long placementDelta;
    public final Object contentType;
    public final ItemAnimator<LazyListMeasuredItem> itemProvider;
    public final long span;
    public final int lane;
    public final int laneCount;
    public final int mainAxisSize;
    public final int offsetValue;
    public final long packedSize;
    /**
     * Integer.MIN_VALUE until place runs; applyScrollOffset checks for this value to enforce that
     * call order.
     */
    public int mainAxisPosition;
    /**
     * Packed with the cross axis in the high half and the main axis in the low half while
     * vertical; 0 until place runs.
     */
    public long position;
    /**
     * Both bounds are -1 after the constructor and after the four-argument place.
     */
    public int minIndex;
    public int maxIndex;
    /**
     * Main-axis bounds of the visible area, widened by the content padding; place sets them and
     * applyScrollOffset uses them to decide when to cancel an animation.
     */
    public int scrollStartOffset;
    public int scrollEndOffset;
    public boolean visibilityChanged;

    public LazyListMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisOffset, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long placementDelta, Object contentType, ItemAnimator itemProvider, long span, int lane, int laneCount) {
        this.index = index;
        this.key = key;
        this.isVertical = true;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.placementDelta = placementDelta;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.span = span;
        this.lane = lane;
        this.laneCount = laneCount;
        this.mainAxisPosition = Integer.MIN_VALUE;

        int size = 0;
        int placeablesSize = placeables.size();
        for (int i = 0; i < placeablesSize; ++i) {
            Placeable placeable = (Placeable) placeables.get(i);
            // The main-axis size is the largest placeable extent; an empty list gives 0.
            size = Math.max(size, this.isVertical ? placeable.measuredHeight : placeable.measuredWidth);
        }

        this.mainAxisSize = size;
        // Offset plus size, clamped at 0: mainAxisOffset -30 with size 20 gives -10, which is
        // stored as 0, while mainAxisOffset 10 gives 30.
        int virtualOffset = mainAxisOffset + this.mainAxisSize;
        size = 0;
        this.offsetValue = virtualOffset >= 0 ? virtualOffset : size;

        // Cross axis size in the high half when vertical, main axis size otherwise
        this.packedSize = this.isVertical
                ? ((long) this.crossAxisSize << 32) | ((long) this.mainAxisSize & 0xFFFFFFFFL)
                : ((long) this.crossAxisSize & 0xFFFFFFFFL) | ((long) this.mainAxisSize << 32);

        // The position stays 0 until place packs a real one.
        this.position = 0;

        this.minIndex = -1;
        this.maxIndex = -1;
    }

    @Override public final int getIndex() { return this.index; }
    @Override public final Object getKey() { return this.key; }
    @Override public final long getSpan() { return this.span; }
    @Override public final int getLane() { return this.lane; }
    @Override public final int getLaneCount() { return this.laneCount; }
    /**
     * Reads the parent data of the placeable at index; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override public final Object getParentData(int index) { return this.placeables.get(index).getParentData(); }

    @Override public final long getOffset(int index) { return this.position; }
    @Override public final int getMinIndex() { return this.minIndex; }
    @Override public final int getOffsetValue() { return this.offsetValue; }

    /**
     * Example: crossAxisSize 100 and mainAxisSize 50 pack to (100L << 32) | 50; the low word is
     * masked, so a negative value cannot sign-extend into the high half.
     */
    @Override public final long getPackedSize() { return this.packedSize; }
    @Override public final int getItemCount() { return this.placeables.size(); }
    @Override public final long getPosition() { return this.position; }
    @Override public final boolean isVisibilityChanged() { return visibilityChanged; }
    @Override public final int getMaxIndex() { return maxIndex; }

    @Override public final boolean isVertical() { return isVertical; }

    @Override
    public final void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight) {
        // Delegates with -1 for both index bounds.
        place(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight, -1, -1);
    }

    public final void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int minIndex, int maxIndex) {
        int mainAxisLayoutSize = this.isVertical ? layoutHeight : layoutWidth;
        this.mainAxisPosition = mainAxisLayoutSize;
        int crossAxisLayoutSize = this.isVertical ? layoutWidth : layoutHeight;
        // In right-to-left layouts the cross offset is mirrored: layout width 400, offset 20 and
        // crossAxisSize 100 give 400 - 20 - 100 = 280.
        if (this.isVertical && this.layoutDirection == LayoutDirection.Rtl) {
            crossAxisOffset = crossAxisLayoutSize - crossAxisOffset - this.crossAxisSize;
        }
        // The low word is masked, so a negative main offset such as -10 stays in the low half
        // instead of filling the high half with sign bits.
        this.position = this.isVertical
                ? ((long) crossAxisOffset << 32) | ((long) mainAxisOffset & 0xFFFFFFFFL)
                : ((long) mainAxisOffset << 32) | ((long) crossAxisOffset & 0xFFFFFFFFL);
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        // The window runs from minus the leading padding to the layout size plus the trailing
        // padding: paddings 16 and 24 with height 800 give -16 to 824.
        this.scrollStartOffset = -this.beforeContentPadding;
        this.scrollEndOffset = mainAxisLayoutSize + this.afterContentPadding;
    }

    @Override
    public final void markVisibilityChanged() {
        visibilityChanged = true;
    }

    public final int extractMainAxis(long value) {
        // Reads the main-axis coordinate back from a packed value; when vertical, the low word is
        // cast to int, so -10, packed as 0xFFFFFFF6, reads back as -10.
        return this.isVertical ? (int) (value & 0xFFFFFFFFL) : (int) (value >> 32);
    }

    public final void applyScrollOffset(Placeable.PlacementScope scope, boolean withPlacementAnimation) {
        // place must run first; otherwise Preconditions7.throwIllegalState is called with this
        // message.
        if (this.mainAxisPosition == Integer.MIN_VALUE) {
            Preconditions7.throwIllegalState("position() should be called first");
        }

        List<Placeable> localPlaceables = this.placeables;
        int size = localPlaceables.size();
        for (int i = 0; i < size; ++i) {
            Placeable placeable = localPlaceables.get(i);
            int placeableLength = this.isVertical ? placeable.measuredHeight : placeable.measuredWidth;
            // A placeable is entirely before the window once its main position is at or below the
            // start bound minus its length: padding 16 and length 50 give -66.
            int currentStartScrollOffset = this.scrollStartOffset - placeableLength;
            int currentEndScrollOffset = this.scrollEndOffset;
            long animateToPosition = this.position;
            // Animations are looked up by placeable index and item key; with none, the placeable
            // goes straight to its position with no layer.
            ItemPlacementAnimation animation = this.itemProvider.getAnimation(i, this.key);
            LayerBlock layerBlock;
            if (animation != null) {
                // When placement animation is requested, only the target is recorded in rawOffset,
                // and the placeable is placed at its unanimated position.
                if (withPlacementAnimation) {
                    animation.rawOffset = animateToPosition;
                } else {
                    // The base is rawOffset unless LongMath.same finds it equal to
                    // 9223372034707292159L, in which case the item's position is used; the
                    // animated delta is then added to it.
                    long animatedBase = !LongMath.same(animation.rawOffset, 9223372034707292159L) ? animation.rawOffset : animateToPosition;
                    long appliedOffset = LongMath.plus(animatedBase, ((LongMath) ((ValueState) animation.placementDeltaState).getValue()).packedValue);
                    // Stop animating items that stay out of the viewport before and after the move
                    boolean wasBefore = this.extractMainAxis(animateToPosition) <= currentStartScrollOffset && this.extractMainAxis(appliedOffset) <= currentStartScrollOffset;
                    boolean wasAfter = this.extractMainAxis(animateToPosition) >= currentEndScrollOffset && this.extractMainAxis(appliedOffset) >= currentEndScrollOffset;
                    if (wasBefore || wasAfter) {
                        animation.cancelPlacementAnimation();
                    }
                    // The animated offset replaces the position, and placementDelta is added on
                    // top below.
                    animateToPosition = appliedOffset;
                }
                layerBlock = animation.layerBlock;
            } else {
                layerBlock = null;
            }
            long finalOffset = LongMath.plus(animateToPosition, this.placementDelta);
            if (!withPlacementAnimation && animation != null) {
                // Whenever the animation drives placement, the resulting offset is written back to
                // it.
                animation.finalOffset = finalOffset;
            }
            if (this.isVertical) {
                // With a layer block, the placement is recorded and the placeable is placed at
                // finalOffset plus its own placementOffset, with 0.0f and that layer block;
                // without one, placeAtOffset is used.
                if (layerBlock != null) {
                    Placeable.PlacementScope.recordPlacement(scope, placeable);
                    long instant = LongMath.plus(finalOffset, placeable.placementOffset);
                    placeable.placeAt(instant, 0.0f, layerBlock);
                } else {
                    Placeable.PlacementScope.placeAtOffset(scope, placeable, finalOffset);
                }
            } else if (layerBlock != null) {
                // Non-vertical placement goes through placeRelative, with or without the layer
                // block.
                Placeable.PlacementScope.placeRelativeWithLayer(scope, placeable, finalOffset, layerBlock);
            } else {
                Placeable.PlacementScope.placeRelative(scope, placeable, finalOffset);
            }
        }
    }

    public LazyListMeasuredItem() {
        throw null;
    }
}
