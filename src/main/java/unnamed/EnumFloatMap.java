/*
 * Stores one float per enum key in insertion order; putting an existing key again overwrites its
 * value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EnumFloatMap<T> {
    public final LinkedHashMap values = new LinkedHashMap<>();

    public final void put(Enum key, float value) {
        this.values.put(key, Float.valueOf(value));
    }
}
