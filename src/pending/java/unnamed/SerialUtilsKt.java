/*
 * Serialization helpers: one checks the first count elements of an array for null, and the other
 * finds the class that a descriptor refers to.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialUtilsKt {
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                // Stops at the first null element and reports its index through CastGuard.raise,
                // so any later nulls go unreported.
                CastGuard.raise(BatchInfoSupplier.concatWithInt(index, "at index "));
                return;
            }
        }
    }

    public static final KClass descriptorClass(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof ContextDescriptor) {
            return ((ContextDescriptor) descriptor).kClass;
        }
        if (descriptor instanceof NullableDescriptor) {
            // Nullable wrappers are unwrapped recursively down to the inner descriptor, and any
            // other descriptor kind yields null.
            return descriptorClass(((NullableDescriptor) descriptor).original);
        }
        return null;
    }
}
