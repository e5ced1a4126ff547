package unnamed;

public final class CopyableNode<T> extends VersionedRecord {
   public int modCount;
   public int structuralModCount;
   public ImmutableList2 list;

   public CopyableNode(long snapshotId, ImmutableList2 list) {
      super(snapshotId);
      this.list = list;
   }

   @Override
   public final void assign(VersionedRecord value) {
      // All three fields are copied under SnapshotLock.LOCK, so readers holding that lock never
      // see them half copied.
      synchronized (SnapshotLock.LOCK) {
         value.getClass();
         this.list = ((CopyableNode)value).list;
         this.modCount = ((CopyableNode)value).modCount;
         this.structuralModCount = ((CopyableNode)value).structuralModCount;
      }
   }

   @Override
   public final VersionedRecord create() {
      return this.create(SnapshotManager.currentSnapshot().getId());
   }

   @Override
   public final VersionedRecord create(long snapshotId) {
      // Only the list reference is carried over. modCount and structuralModCount start at 0 in the
      // new record.
      return new CopyableNode<>(snapshotId, this.list);
   }
}
