/*
 * Map from long keys, kept in ascending order, to object values, held in parallel arrays. indexOf
 * binary-searches the first size keys. plus returns a new map with one extra entry, leaves this
 * map unchanged and drops any slot whose value is null.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOf(long key) {
        int mid;
        int last = this.size - 1;
        // When the key is absent the result is -(insertion point + 1). An empty map gives -1, and
        // a single key gives -1 or -2 depending on whether the searched key sorts before or after
        // it.
        if (last == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (last == 0) {
            long only = keys[0];
            if (only == key) {
                return 0;
            }
            return only > key ? -1 : -2;
        }
        int low = 0;
        int high = last;
        while (true) {
            // Example: searching 5 in keys [2, 4, 6] narrows to low 2, high 1 and returns -3,
            // which is insertion point 2.
            if (low > high) {
                return -(low + 1);
            }
            mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff >= 0) {
                if (diff <= 0) {
                    break;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return mid;
    }

    public final LongObjectMap plus(long key, Object value) {
        Object[] values = this.values;
        int target = 0;
        int count = 0;
        // The new size counts only the non-null values in the whole values array, so null slots
        // fall out of the copy.
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (target >= newSize || source >= size) {
                    break;
                }
                long existingKey = keys[source];
                Object existing = values[source];
                // The new entry goes in front of the first larger key. An equal existing key is
                // copied first, so the new entry lands right after it. Example: [1, 3, 5] plus 4
                // gives [1, 3, 4, 5].
                if (existingKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (existing != null) {
                    newKeys[target] = existingKey;
                    newValues[target] = existing;
                    target++;
                }
                source++;
            }
            // If no larger key was met, the new entry goes at the last index, count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long existingKey = keys[source];
                    Object existing = values[source];
                    if (existing != null) {
                        newKeys[target] = existingKey;
                        newValues[target] = existing;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
