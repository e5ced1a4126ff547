/*
 * Layers a snapshot over a parent, or over the global snapshot when the parent is null, and
 * forwards id, invalid set, write count, modified map, read-only state, record changes and apply
 * to that delegate. It keeps its own read and write observers, merged at construction with the
 * parent's or the global snapshot's, and merges them again into each nested snapshot it creates.
 * Setters for id, invalid set and modified map, and the nested activation hooks, all fail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedSnapshot extends ObservableSnapshot {
    public final ObservableSnapshot parent;
    /**
     * True hands nested snapshots straight to the delegate; false wraps the delegate's result so
     * this layer adds its read observer itself; also passed to mergedReadObserver by the
     * constructor.
     */
    public final boolean isConcurrent;
    /**
     * Holds the constructor's direct flag; when true, dispose also disposes the parent.
     */
    public final boolean propagateCancellation;
    public Function1<Object, Unit> ownReadObserver;
    public Function1<Object, Unit> ownWriteObserver;
    public final long threadId;

    @Override
    public final void dispose() {
        disposed = true;
        // Without propagation only this layer is marked disposed and the parent stays live.
        if (!propagateCancellation) {
            return;
        }

        ObservableSnapshot delegate = parent;
        // A null parent means the layer sits on the global snapshot, which dispose never touches.
        if (delegate != null) {
            delegate.dispose();
        }
    }

    @Override
    public final boolean getReadOnly() {
        return resolveDelegate().getReadOnly();
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return resolveDelegate().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return ownReadObserver;
    }

    @Override
    public final void recordModified(AnimationValue record) {
        resolveDelegate().recordModified(record);
    }

    @Override
    public final ObservableSnapshot takeNestedMutableSnapshot(Function1<Object, Unit> newReadObserver, Function1<Object, Unit> newWriteObserver) {
        // Passes true whatever isConcurrent is, unlike the constructor, which passes its own flag.
        Function1<Object, Unit> callback = Snapshots.mergedReadObserver(true, newReadObserver, ownReadObserver);
        Function1<Object, Unit> writeObserver = Snapshots.mergedWriteObserver(newWriteObserver, ownWriteObserver);
        if (isConcurrent) {
            return resolveDelegate().takeNestedMutableSnapshot(callback, writeObserver);
        } else {
            // The delegate's nested snapshot gets only the write observer; the wrapper built next
            // applies the merged read observer, and its direct true makes disposing the wrapper
            // dispose that nested snapshot.
            ObservableSnapshot delegateChain = resolveDelegate().takeNestedMutableSnapshot(null, writeObserver);
            return new ChainedSnapshot(delegateChain, callback, writeObserver, false, true);
        }
    }

    public final ObservableSnapshot resolveDelegate() {
        return parent != null ? parent : Snapshots.globalSnapshot;
    }

    @Override
    public final long getSnapshotId() {
        return resolveDelegate().getSnapshotId();
    }

    @Override
    public final int getWriteCount() {
        return resolveDelegate().getWriteCount();
    }

    @Override
    public final void setWriteCount(int i) {
        resolveDelegate().setWriteCount(i);
    }

    @Override
    public final Function1<Object, Unit> getReadObserverInternal() {
        return ownReadObserver;
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return ownWriteObserver;
    }

    @Override
    public final ReadOnlySnapshot takeNestedSnapshot(Function1<Object, Unit> newReadObserver) {
        Function1<Object, Unit> see = Snapshots.mergedReadObserver(true, newReadObserver, ownReadObserver);
        if (isConcurrent) {

            return resolveDelegate().takeNestedSnapshot(see);
        } else {

            // Same split as the mutable case: no observer on the delegate's snapshot, with the
            // merged read observer added by transparentSnapshot.
            ReadOnlySnapshot delegateApply = resolveDelegate().takeNestedSnapshot(null);
            return Snapshots.transparentSnapshot(delegateApply, see, true);
        }
    }

    @Override
    public final CommitResult apply() {

        return resolveDelegate().apply();
    }

    @Override
    public final void notifyObjectsInitialized() {

        resolveDelegate().notifyObjectsInitialized();
    }

    public ChainedSnapshot(ObservableSnapshot snapshot, Function1<Object, Unit> newReadObserver, Function1<Object, Unit> newWriteObserver, boolean isConcurrent, boolean direct) {
        // Id 0 and an empty invalid set go to super, but the getters here report the delegate's
        // values instead.
        super(0, SnapshotIdSet.EMPTY, Snapshots.mergedReadObserver(isConcurrent, newReadObserver, parentReadObserver(snapshot)), Snapshots.mergedWriteObserver(newWriteObserver, parentWriteObserver(snapshot)));
        this.parent = snapshot;
        this.isConcurrent = isConcurrent;
        this.propagateCancellation = direct;
        // readObserver and writeObserver are the inherited fields super just set from the merged
        // observers, so these copies hold the merged versions, not the arguments.
        this.ownReadObserver = readObserver;
        this.ownWriteObserver = writeObserver;
        this.threadId = CollectionComparators.currentThreadId();
    }

    // Falls back to the global snapshot's observer when there is no parent or it has none
    private static Function1<Object, Unit> parentReadObserver(ObservableSnapshot snapshot) {
        Function1<Object, Unit> observer;
        if (snapshot == null || (observer = snapshot.getReadObserverInternal()) == null) {
            observer = Snapshots.globalSnapshot.readObserver;
        }
        return observer;
    }

    private static Function1<Object, Unit> parentWriteObserver(ObservableSnapshot snapshot) {
        Function1<Object, Unit> observer;
        if (snapshot == null || (observer = snapshot.getWriteObserver()) == null) {
            observer = Snapshots.globalSnapshot.writeObserver;
        }
        return observer;
    }

    @Override
    public final void setSnapshotId(long j) {
        SnapshotErrors.unsupported();

        // Reached only if unsupported() returns; throwing null raises NullPointerException, so
        // none of these methods returns normally.
        throw null;
    }

    @Override
    public final void setInvalid(SnapshotIdSet liveSnapshots) {
        SnapshotErrors.unsupported();

        throw null;
    }

    @Override
    public final void nestedActivated() {
        SnapshotErrors.unsupported();

        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotErrors.unsupported();

        throw null;

    }


    @Override
    public final void setModified(ObjectMap<AnimationValue> objectMap) {
        SnapshotErrors.unsupported();

        throw null;

    }

    @Override
    public final ObjectMap<AnimationValue> getModified() {
        return resolveDelegate().getModified();
    }
}
