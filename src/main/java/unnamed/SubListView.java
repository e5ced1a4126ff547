/*
 * Presents a window of length elements that starts at offset inside another ImmutableList5 and
 * shares the delegate's backing array instead of copying it. Each index is checked against this
 * view's length and then shifted by offset into the delegate. The view's start and end positions
 * in the shared array are therefore the delegate's start plus offset, and plus length for the end.
 */
package unnamed;

public final class SubListView extends ImmutableList5 {
   public final ImmutableList5 delegate;

   public final transient int offset;

   public final transient int length;

   public SubListView(ImmutableList5 delegate, int offset, int length) {
      this.delegate = delegate;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object[] getBackingArray() {
      return this.delegate.getBackingArray();
   }

   @Override
   public final int getStartIndex() {
      return this.delegate.getStartIndex() + this.offset;
   }

   @Override
   public final int getEndIndex() {
      return this.delegate.getStartIndex() + this.offset + this.length;
   }

   @Override
   public final ImmutableList5 subList(int fromIndex, int toIndex) {
      // Bounds are checked against this view's length, then shifted so the new list is cut from
      // the delegate directly rather than wrapping this view.
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.delegate.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final boolean isPartial() {
      return true;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      // With offset 3, get(2) reads delegate index 5; with length 4, get(4) fails the check before
      // the delegate is touched.
      int delegateIndex = index + this.offset;
      return this.delegate.get(delegateIndex);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
