/*
 * Snapshot state record for a list value in Compose's snapshot system. It holds the current list
 * and two modification counters, and the runtime copies records through assign and makes new ones
 * through create.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class CopyableNode<T> extends StateRecord {
   /**
    * Copied by assign. Records made by create start with zero here and in structuralModCount.
    */
   public int modCount;
   public int structuralModCount;
   public ImmutableList2 list;

   public CopyableNode(long snapshotId, ImmutableList2 list) {
      super(snapshotId);
      this.list = list;
   }

   @Override
   public final void assign(StateRecord value) {
      // All three fields are copied under the snapshot lock, so readers holding that lock never
      // see them half copied.
      synchronized (SnapshotKt.getLock()) {
         value.getClass();
         this.list = ((CopyableNode)value).list;
         this.modCount = ((CopyableNode)value).modCount;
         this.structuralModCount = ((CopyableNode)value).structuralModCount;
      }
   }

   @Override
   public final StateRecord create() {
      return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public final StateRecord create(long snapshotId) {
      // Passes the same list reference, so the old and new records point at one list object.
      return new CopyableNode<>(snapshotId, this.list);
   }
}
