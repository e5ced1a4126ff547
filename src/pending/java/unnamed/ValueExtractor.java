/*
 * Key selector: capacity 0 returns a training record's session id, and any other value returns the
 * identity hash of a device item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {
    public final int capacity;

    public ValueExtractor(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (capacity) {
            case 0:
                return ((TrainingRecord) it).session.id;
            default:
                return System.identityHashCode((DeviceItem) it);
        }
    }
}
