/*
 * Snapshot-aware mutable int: the value lives in a chain of IntStateRecord records starting at
 * head, reads go through Snapshots.readable, and every setter funnels into setCount, which writes
 * only when the value actually changes. Conflicting writes from two snapshots merge only when both
 * sides hold the same value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MutableIntStateImpl extends StateObjectBase implements IntValueState, SourceProvider {
    public IntStateRecord head;

    @Override
    public final MutationPolicy<Integer> getPolicy() {
        return MutationPolicies.DEFAULT;
    }

    @Override
    public final Integer getValue() {
        return getOffset();
    }

    @Override
    public final void setCount(int newValue) {
        // Compares with the current record first, so setting 3 when it already holds 3 takes no
        // lock and sends no write notification.
        IntStateRecord current = (IntStateRecord) Snapshots.current(this.head);
        if (current.value != newValue) {
            IntStateRecord headRecord = this.head;
            StateSnapshot snapshot;
            Object lock = Snapshots.lock;
            // The writable record is obtained and updated under Snapshots.lock; notifyWrite runs
            // after the lock is released, using the snapshot captured inside it.
            synchronized (lock) {
                snapshot = Snapshots.currentSnapshot();
                IntStateRecord writable = (IntStateRecord) Snapshots.overwritable(headRecord, this, snapshot, current);
                writable.value = newValue;
                Unit unit = Unit.INSTANCE;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void assign(SnapshotRecord value) {
        value.getClass();
        this.head = (IntStateRecord) value;
    }

    @Override
    public final void setIndex(int newValue) {
        setCount(newValue);
    }

    @Override
    public final SnapshotRecord getFirstRecord() {
        return this.head;
    }

    @Override
    public final Function1<Integer, Unit> getOnChanged() {
        // Builds a new SelectorLambda on every call.
        return new SelectorLambda(this, 4);
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // previous is not consulted: equal values, say 5 and 5, keep current; differing ones
        // return null, leaving the merge unresolved here.
        if (((IntStateRecord) current).value == ((IntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        int intValue = ((Number) obj).intValue();
        setIndex(intValue);
    }

    @Override
    public final String toString() {
        IntStateRecord record = (IntStateRecord) Snapshots.current(this.head);
        return "MutableIntState(value=" + record.value + ")@" + hashCode();
    }

    @Override
    public final int getOffset() {
        IntStateRecord record = (IntStateRecord) Snapshots.readable(this.head, this);
        return record.value;
    }

    public static final class IntStateRecord extends SnapshotRecord {
        public int value;

        public IntStateRecord(long snapshotId, int value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public final SnapshotRecord create() {
            // The new record copies this value and is stamped with the current snapshot's id.
            return withId(Snapshots.currentSnapshot().getId());
        }

        @Override
        public final void copyFrom(SnapshotRecord value) {
            value.getClass();
            this.value = ((IntStateRecord) value).value;
        }

        @Override
        public final SnapshotRecord withId(long snapshotId) {
            return new IntStateRecord(snapshotId, this.value);
        }
    }
}
