/*
 * A snapshot-aware mutable long whose values live in a chain of LongStateRecord objects starting
 * at head. Reads pick the record visible to the current snapshot through Snapshots.readable.
 * Writes go to a writable record for the current snapshot and are then announced with
 * Snapshots.notifyWrite. Conflicting concurrent writes merge only when both sides hold the same
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SnapshotMutableLongState extends StateObject implements TimestampProvider, SourceProvider {
    public LongStateRecord head;

    @Override
    public final Policies<Long> getPolicy() {
        return SnapshotPolicies.structural;
    }

    @Override
    public final StateRecord firstRecord() {
        return this.head;
    }

    @Override
    public final long currentTime() {
        return Snapshots.readable(this.head, this).value;
    }

    public final void updateValue(long value) {
        LongStateRecord current = Snapshots.current(this.head);
        // Equal values return early, so no record is written and no change is notified.
        if (current.value != value) {
            LongStateRecord stateRecord = this.head;
            Snapshot snapshot;
            // The snapshot and its writable record are taken together under Snapshots.lock, and
            // notifyWrite runs only after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((LongStateRecord) Snapshots.overwritableRecord(stateRecord, this, snapshot, current)).value = value;
                Unit unit = Unit.INSTANCE;
            }
            Snapshots.notifyWrite(snapshot, this);
            return;
        }
    }

    @Override
    public final void prependRecord(StateRecord stateRecord) {
        stateRecord.getClass();
        this.head = (LongStateRecord) stateRecord;
    }

    @Override
    public final Function1<Long, Unit> getOnChanged() {
        return new StateSetterLambda(this, 1);
    }

    @Override
    public final Object getValue() {
        return currentTime();
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and truncated by longValue; for example, 2.9 stores 2.
        updateValue(((Number) obj).longValue());
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        LongStateRecord currentRecord = (LongStateRecord) current;
        LongStateRecord appliedRecord = (LongStateRecord) applied;
        // previous is not consulted: current 5 and applied 5 yield current, while 5 and 7 yield
        // null.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    public static final class LongStateRecord extends StateRecord {
        public long value;

        public LongStateRecord(long snapshotId, long value) {
            super(snapshotId);
            this.value = value;
        }

        /**
         * Copies this record's value into a new record tagged with the current snapshot's id.
         */
        @Override
        public final StateRecord create() {
            return create(Snapshots.currentSnapshot().id());
        }

        @Override
        public final void assign(StateRecord stateRecord) {
            stateRecord.getClass();
            this.value = ((LongStateRecord) stateRecord).value;
        }

        @Override
        public final StateRecord create(long snapshotId) {
            return new LongStateRecord(snapshotId, this.value);
        }
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + Snapshots.current(this.head).value + ")@" + hashCode();
    }
}
