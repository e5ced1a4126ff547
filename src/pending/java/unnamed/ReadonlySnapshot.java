/*
 * Read-only snapshot: it reports a read observer but no write observer, rejects every state write,
 * and closes itself when its nest count reaches zero. Nested snapshots are read-only children that
 * share its id and invalid set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot extends BaseSnapshot {
   public final Function1<Object, Unit> readObserver;
   /**
    * Starts at 1. For example, one incrementNestCount raises it to 2, so the first dispose leaves
    * it at 1 and only the next decrement closes the snapshot.
    */
   public int nestCount;

   public ReadonlySnapshot(long id, IdSet invalid, Function1<Object, Unit> readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.nestCount = 1;
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         decrementNestCount();
         super.dispose();
      }

   }

   @Override
   public final Function1 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final Function1<Object, Unit> getWriteObserver() {
      return null;
   }

   @Override
   public final void incrementNestCount() {
      this.nestCount++;
   }

   @Override
   public final void decrementNestCount() {
      if (--this.nestCount == 0) {
         this.closeSnapshot();
      }

   }

   @Override
   public final void onObjectsInitialized() {
   }

   @Override
   public final void recordModified(TrackedStateObject state) {
      SyncLock lock = SnapshotSupport.lock;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final BaseSnapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
      SnapshotSupport.validateOpen(this);
      // The child's read observer merges the one passed in with this snapshot's own, and the child
      // keeps a reference to this parent.
      return new ChildReadonlySnapshot(this.id, this.invalid, SnapshotSupport.mergeReadObservers(true, readObserver, this.readObserver), this);
   }
}
