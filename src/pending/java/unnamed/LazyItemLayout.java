/*
 * Measures and positions one item of a lazy layout built from a list of placeables. The
 * constructor takes the largest main-axis and cross-axis extents over the placeables, choosing
 * height or width by reverseLayout, and packs both into offsets. setPosition, reached directly or
 * through place, later packs the item's placement into position. Both longs use the same half
 * layout, decided by reverseLayout, and extractMainAxis and getCurrentMainAxisOffset read that
 * layout back. Several interface getters just expose these fields: getTimeUs returns offsets, and
 * getDurationUs and getOffset return position.
 */
package unnamed;

import java.util.List;

public final class LazyItemLayout implements SegmentIndex, LazyLayoutItem {
  public final Object contentType;
  
  public final int crossAxisSize;
  
  public int currentCrossAxisOffset;
  
  /**
   * Holds Integer.MIN_VALUE until setPosition assigns a lane.
   */
  public int currentLane;
  
  public int currentMainAxisOffset;
  
  public boolean hasAnimations;
  
  public final int index;
  
  public final Object key;
  
  public final int mainAxisSize;
  
  /**
   * The main size plus the spacing passed in, floored at 0; for example, main 30 with spacing -40
   * stores 0.
   */
  public final int mainAxisSizeWithSpacing;
  
  public final LazyMeasureScope<LazyItemLayout> measureScope;
  
  public boolean needsAnimation;
  
  public final long offsets;
  
  public final List<ItemPlaceable> placeables;
  
  public long position;
  
  public final boolean reverseLayout;
  
  public final long span;
  
  public final int spacing;
  
  public final int afterContentPadding;
  
  public final int beforeContentPadding;
  
  public LazyItemLayout(int index, Object key, List placeables, boolean reverseLayout, int mainAxisSpacing, int spacing, int crossAxisSize, int beforeContentPadding, int afterContentPadding, Object contentType, LazyMeasureScope measureScope, long span) {
    this.index = index;
    this.key = key;
    this.placeables = placeables;
    this.reverseLayout = reverseLayout;
    this.spacing = spacing;
    this.crossAxisSize = crossAxisSize;
    this.beforeContentPadding = beforeContentPadding;
    this.afterContentPadding = afterContentPadding;
    this.contentType = contentType;
    this.measureScope = measureScope;
    this.span = span;
    int next = 1;
    this.needsAnimation = true;
    boolean empty = placeables.isEmpty();
    int crossSize = 0;
    int mainSize;
    // With no placeables, both sizes stay 0.
    if (empty) {
      mainSize = 0;
    } else {
      ItemPlaceable first = (ItemPlaceable) placeables.get(0);
      if (reverseLayout) {
        mainSize = first.height;
      } else {
        mainSize = first.width;
      } 
      int lastIndex = placeables.size() - 1;
      // The first placeable seeds the maximum, so the scan starts at index 1 and is skipped for a
      // single placeable; for example, widths 10, 30, 20 give 30 when reverseLayout is false.
      if (1 <= lastIndex) {
        int current = 1;
        while (true) {
          ItemPlaceable placeable = (ItemPlaceable) placeables.get(current);
          int size;
          if (this.reverseLayout) {
            size = placeable.height;
          } else {
            size = placeable.width;
          } 
          if (size > mainSize)
            mainSize = size; 
          if (current == lastIndex)
            break; 
          current++;
        } 
      } 
    } 
    this.mainAxisSize = mainSize;
    int withSpacing = this.mainAxisSize + mainAxisSpacing;
    this.mainAxisSizeWithSpacing = withSpacing < 0 ? 0 : withSpacing;
    List<ItemPlaceable> list = this.placeables;
    // The cross size uses the opposite dimension (width when reverseLayout is true) and feeds only
    // offsets; crossAxisSize keeps the constructor argument.
    if (!list.isEmpty()) {
      ItemPlaceable first = list.get(0);
      if (this.reverseLayout) {
        crossSize = first.width;
      } else {
        crossSize = first.height;
      } 
      int lastIndex = list.size() - 1;
      if (1 <= lastIndex) {
        while (true) {
          ItemPlaceable placeable = list.get(next);
          int size;
          if (this.reverseLayout) {
            size = placeable.width;
          } else {
            size = placeable.height;
          } 
          if (size > crossSize)
            crossSize = size; 
          if (next == lastIndex)
            break; 
          next++;
        } 
      } 
    } 
    this.currentLane = Integer.MIN_VALUE;
    // main and cross sizes packed into one long; with reverseLayout the main size takes the low half
    boolean reverse = this.reverseLayout;
    int main = this.mainAxisSize;
    // The mask stops a negative low-half value from sign-extending over the high half.
    this.offsets = reverse ? main & 0xFFFFFFFFL | (long) crossSize << 32 : (long) main << 32 | 0xFFFFFFFFL & crossSize;
    this.position = 0L;
  }
  
  /**
   * Reads the main-axis half of a value packed like offsets or position; the high half is taken
   * with an arithmetic shift, so its sign is kept.
   */
  public final int extractMainAxis(long packed) {
    if (this.reverseLayout) {
      return (int) (packed & 0xFFFFFFFFL);
    }
    return (int) (packed >> 32);
  }
  
  @Override
  public final Object getContentType(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside the placeables list.
    return this.placeables.get(index).getParentData();
  }
  
  @Override
  public final int getCrossAxisSize() {
    return this.crossAxisSize;
  }
  
  public final int getCurrentMainAxisOffset() {
    long l = this.position;
    return (int) (!this.reverseLayout ? l >> 32 : l & 0xFFFFFFFFL);
  }
  
  @Override
  public long getDurationUs() {
    return this.position;
  }
  
  @Override
  public final int getIndex() {
    return this.index;
  }
  
  @Override
  public final Object getKey() {
    return this.key;
  }
  
  @Override
  public final int getMainAxisSizeWithSpacing() {
    return this.mainAxisSizeWithSpacing;
  }
  
  @Override
  public long getOffset(int index) {
    return getDurationUs();
  }
  
  @Override
  public final int getPlaceablesCount() {
    return this.placeables.size();
  }
  
  @Override
  public final long getSpan() {
    return this.span;
  }
  
  @Override
  public long getTimeUs() {
    return this.offsets;
  }
  
  @Override
  public int getSize() {
    return this.spacing;
  }
  
  @Override
  public boolean hasAnimations() {
    return this.hasAnimations;
  }
  
  @Override
  public final boolean isReverseLayout() {
    return this.reverseLayout;
  }
  
  @Override
  public void place(int mainAxisOffset, int crossAxisOffset, int horizontalLane, int verticalLane) {
    // Only one of the two lanes is used: the vertical one for reverseLayout, otherwise the
    // horizontal one.
    setPosition(mainAxisOffset, crossAxisOffset, this.reverseLayout ? verticalLane : horizontalLane);
  }
  
  @Override
  public void cancelAnimation() {
    this.hasAnimations = true;
  }
  
  public final void setPosition(int mainAxisOffset, int crossAxisOffset, int lane) {
    this.currentLane = lane;
    // The current offset fields come from the paddings and the lane, not from the offsets passed
    // in, which land only in position.
    this.currentMainAxisOffset = -this.beforeContentPadding;
    this.currentCrossAxisOffset = lane + this.afterContentPadding;
    // For example, main 5 and cross 7 without reverseLayout pack as 5 << 32 | 7, and
    // getCurrentMainAxisOffset then returns 5.
    this.position = this.reverseLayout ? (long) crossAxisOffset << 32 | 0xFFFFFFFFL & mainAxisOffset : crossAxisOffset & 0xFFFFFFFFL | (long) mainAxisOffset << 32;
  }
  
  public LazyItemLayout() {
    // Cannot build an instance: throw null raises a NullPointerException.
    throw null;
  }
}
