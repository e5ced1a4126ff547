package unnamed;

public final class SubListView extends IndexedImmutableList {
   public final IndexedImmutableList delegate;

   public final transient int offset;

   public final transient int length;

   public SubListView(IndexedImmutableList delegate, int offset, int length) {
      this.delegate = delegate;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.delegate.internalArray();
   }

   @Override
   public final int internalArrayStart() {
      return this.delegate.internalArrayStart() + this.offset;
   }

   @Override
   public final int internalArrayEnd() {
      return this.delegate.internalArrayStart() + this.offset + this.length;
   }

   @Override
   public final IndexedImmutableList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.delegate.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      int delegateIndex = index + this.offset;
      return this.delegate.get(delegateIndex);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
