/*
 * Snapshot apply observer. Given the set of changed state objects, it records the relevant ones in
 * the scheduler's invalidation set while holding the state lock, then takes a continuation from
 * the scheduler and resumes it outside the lock. Changes are ignored while the scheduler's state
 * is below Idle. TrackedState elements are added only when isObservedIn(1) holds, and every other
 * element is added.
 */
package unnamed;

import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposerInvalidationHandler implements Function2 {
    public final CompositionScheduler owner;

    public RecomposerInvalidationHandler(CompositionScheduler dynamicPropertyProxy) {
        this.owner = dynamicPropertyProxy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changedSet, Object snapshotArg) {
        CompositionScheduler recomposer = this.owner;
        Set changed = (Set) changedSet;
        SnapshotRef snapshot = (SnapshotRef) snapshotArg;
        ResumeHandle continuation;
        synchronized (recomposer.stateLock) {
            // For states ordered below Idle, nothing is recorded and the continuation stays null.
            if (((CompositionScheduler.State) recomposer.stateFlow.getValue()).compareTo(CompositionScheduler.State.Idle) >= 0) {
                InvalidationSet invalidations = recomposer.invalidations;
                // Fast path: instead of iterating the Set, it walks the backing table's metadata
                // words, each holding eight control bytes.
                if (changed instanceof SetWrapper) {
                    SlotSet slotSet = ((SetWrapper) changed).set;
                    Object[] elements = slotSet.elements;
                    long[] metadata = slotSet.metadata;
                    // Groups 0 through metadata.length - 2 are scanned. An empty metadata array
                    // skips the walk.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups whose slots are all empty or deleted.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last one scan 8 slots, and the group where
                                // group == lastGroup scans 7. For example, with lastGroup 2,
                                // groups 0 and 1 scan 8 slots and group 2 scans 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 0x80 marks an occupied slot.
                                    if ((0xffL & slots) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof TrackedState) || ((TrackedState) element).isObservedIn(1)) {
                                            invalidations.add(element);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                // Only the final group has fewer than 8 slots, so reaching it ends
                                // the scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : changed) {
                        if (!(element instanceof TrackedState) || ((TrackedState) element).isObservedIn(1)) {
                            invalidations.add(element);
                        }
                    }
                }
                continuation = recomposer.nextContinuation();
            } else {
                continuation = null;
            }
        }
        // Resumed after the synchronized block ends, so the resumed code does not run while
        // stateLock is held.
        if (continuation != null) {
            int resultTag = Result.c;
            Unit unit = Unit.INSTANCE;
            ((ResumableContinuation) continuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }
}
