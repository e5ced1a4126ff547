/*
 * Read-only map that keeps keys and values interleaved in one array, with each key directly
 * followed by its value. An open-addressing hash table of indexes into that array finds them. The
 * table is a byte[], short[] or int[] depending on the instance, and get probes it linearly from a
 * smeared hash until it finds the key or an empty-slot marker. A map with one entry uses no table
 * at all, and entrySet is built over the same interleaved array.
 */
package unnamed;

import java.util.Set;

public final class ImmutableRegularMap extends BaseImmutableMap {
    /**
     * Shared empty instance: with size 0 and a null table, get returns null for every key.
     */
    public static final ImmutableRegularMap EMPTY = new ImmutableRegularMap(0, null, new Object[0]);
    /**
     * Holds array indexes of keys. Its element type fixes the empty-slot marker used when probing:
     * 255 for byte[], 65535 for short[], -1 for int[].
     */
    public final transient Object hashTable;
    public final transient Object[] keysAndValues;
    public final transient int size;

    public ImmutableRegularMap(int size, Object hashTable, Object[] keysAndValues) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public final Object get(Object obj) {
        Object obj2 = null;
        // A null key is never looked up, so get(null) returns null.
        if (obj != null) {
            Object[] objArr = this.keysAndValues;
            int i = this.size;
            // A single-entry map has no table, so its key and value are read straight from indexes
            // 0 and 1.
            if (i == 1) {
                Object obj3 = objArr[0];
                // getClass() only forces a NullPointerException if the stored key or value is
                // null.
                obj3.getClass();
                if (obj3.equals(obj)) {
                    Object obj4 = objArr[1];
                    obj4.getClass();
                    obj2 = obj4;
                }
            } else {
                Object obj5 = this.hashTable;
                if (obj5 != null) {
                    if (obj5 instanceof byte[]) {
                        byte[] bArr = (byte[]) obj5;
                        // length - 1 serves as a bit mask that wraps probe positions back into the
                        // table.
                        int length = bArr.length - 1;
                        int a = HashMixer.smear(obj.hashCode());
                        while (true) {
                            int i2 = length & a;
                            // The byte is read unsigned so that indexes above 127 work; 255 is
                            // reserved as the empty marker.
                            int i3 = bArr[i2] & 255;
                            if (i3 == 255) {
                                break;
                            }
                            if (obj.equals(objArr[i3])) {
                                // The table holds the key's index, and XOR 1 flips the lowest bit
                                // to reach the paired value. For example, a key at 4 has its value
                                // at 5.
                                obj2 = objArr[i3 ^ 1];
                                break;
                            }
                            // Linear probing: the next slot is tried, and the mask wraps it at the
                            // end of the table.
                            a = i2 + 1;
                        }
                    } else if (obj5 instanceof short[]) {
                        short[] sArr = (short[]) obj5;
                        int length2 = sArr.length - 1;
                        int a2 = HashMixer.smear(obj.hashCode());
                        while (true) {
                            int i4 = length2 & a2;
                            // The short is read unsigned, so 65535 is the empty marker and cannot
                            // be a valid index.
                            int i5 = sArr[i4] & 65535;
                            if (i5 == 65535) {
                                break;
                            }
                            if (obj.equals(objArr[i5])) {
                                obj2 = objArr[i5 ^ 1];
                                break;
                            }
                            a2 = i4 + 1;
                        }
                    } else {
                        int[] iArr = (int[]) obj5;
                        int length3 = iArr.length - 1;
                        int a3 = HashMixer.smear(obj.hashCode());
                        while (true) {
                            int i6 = length3 & a3;
                            int i7 = iArr[i6];
                            // For int tables, -1 marks an empty slot and ends the search with no
                            // match.
                            if (i7 == -1) {
                                break;
                            }
                            if (obj.equals(objArr[i7])) {
                                obj2 = objArr[i7 ^ 1];
                                break;
                            }
                            a3 = i6 + 1;
                        }
                    }
                }
            }
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public final Set entrySet() {
        return new ImmutableEntrySet3(this, this.keysAndValues);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
