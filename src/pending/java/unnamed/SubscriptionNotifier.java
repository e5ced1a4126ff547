/*
 * Function2 callback that receives a set of changed objects. Under the owner's lock, it checks
 * whether any key the owner tracks is in that set. If one is, it offers Unit to the owner's change
 * channel after the lock is released.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionNotifier implements Function2 {
    public final SubscriptionOwner owner;

    public SubscriptionNotifier(SubscriptionOwner subscriptionOwner) {
        this.owner = subscriptionOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscriptionOwner owner = this.owner;
        Set set = (Set) obj;
        SubscriptionChange subscriptionChange = (SubscriptionChange) obj2;
        SignalChannel signal;
        synchronized (owner.lock) {
            HashedSet trackedKeys = owner.trackedKeys;
            found: {
                // When there is no tracked-key set, only the single trackedKey is looked up in the
                // changed set.
                if (trackedKeys == null) {
                    if (IterableUtils.contains((Iterable) set, owner.trackedKey)) {
                        signal = owner.changes;
                    } else {
                        signal = null;
                    }
                } else {
                    // Walks the occupied slots of the hashed set, eight slots per metadata word.
                    Object[] elements = trackedKeys.elements;
                    long[] metadata = trackedKeys.metadata;
                    // Each long holds eight one-byte slot markers; lastGroup is the index where
                    // the scan stops.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The expression equals the high-bit mask only when every byte in the
                            // word is an empty or deleted marker, so words with no occupied slot
                            // are skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // While group is below lastGroup, the shift gives 0 and 8 slots
                                // are scanned; at group == lastGroup, ~0 is -1, >>>31 gives 1, and
                                // only 7 are scanned.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A marker byte below 128 means the slot is occupied; its
                                    // element sits at index group * 8 + slot.
                                    if ((0xffL & word) < 128L && set.contains(elements[(group << 3) + slot])) {
                                        signal = owner.changes;
                                        break found;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        signal = null;
                    } else {
                        signal = null;
                    }
                }
            }
            Unit result = Unit.INSTANCE;
        }
        // The offer happens after the synchronized block, so the channel is never signalled while
        // owner.lock is held.
        if (signal != null) {
            signal.offer(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
