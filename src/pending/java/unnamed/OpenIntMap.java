/*
 * Open-addressing map from int to int, with one metadata byte per slot packed eight to a long
 * beside parallel keys and values arrays. A metadata byte of 0x80 marks an empty slot, 0xFE a
 * deleted one, and 0xFF the sentinel kept at index capacity; 0 to 127 mark a full slot holding 7
 * bits of the key's hash. put probes eight bytes at a time. When room runs out, it either reclaims
 * deleted slots in place or grows through allocateCapacity and reinserts. capacity also serves as
 * the probe mask.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ULong;

public final class OpenIntMap extends IntPairTable {
    /**
     * Counts the empty slots that may still be filled before put must rehash or grow. Filling a
     * deleted slot leaves this count unchanged.
     */
    public int growthLeft;

    public OpenIntMap() {
        this(6);
    }

    public OpenIntMap(int initialCapacity) {
        this.metadata = SwissTableMath.EMPTY_GROUP;
        this.keys = EmptyArrays.EMPTY_INT_ARRAY;
        this.values = EmptyArrays.EMPTY_INT_ARRAY;
        if (initialCapacity >= 0) {
            allocateCapacity(SwissTableMath.unloadedCapacity(initialCapacity));
        } else {
            DeepLinkErrorLogger.fail("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void clear() {
        this.size = 0;
        long[] table = this.metadata;
        if (table != SwissTableMath.EMPTY_GROUP) {
            // -9187201950435737472L is 0x8080808080808080, so every slot becomes empty. Keys and
            // values keep their old contents, because only the metadata decides which slots count.
            ArrayUtils.fill(table, -9187201950435737472L);
            long[] current = this.metadata;
            int cap = this.capacity;
            int groupIndex = cap >> 3;
            long word = current[groupIndex];
            // Marks the sentinel slot behind the last real slot
            long sentinelMask = 255L << ((cap & 7) << 3);
            // For capacity 7 the mask is 255 << 56, so the top byte of word 0 becomes 0xFF.
            current[groupIndex] = (word & (~sentinelMask)) | sentinelMask;
        }
        this.growthLeft = SwissTableMath.loadedCapacity(this.capacity) - this.size;
    }

    public final int findEmptySlot(int hash1) {
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] table = this.metadata;
            int groupIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = table[groupIndex] >>> bitOffset;
            // The eight bytes starting at probeOffset may span two longs. Java masks a shift of 64
            // to 0, so -(long)bitOffset >> 63 zeroes the upper part when bitOffset is 0; for
            // example, probeOffset 8 reads word 1 alone.
            long group = table[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            // High bit set on empty or deleted slots
            long available = group & ~group << 7 & 0x8080808080808080L;
            // A flagged byte has the high bit set and bit 0 clear. That matches 0x80 and 0xFE but
            // not the 0xFF sentinel, so index capacity, which has no key cell, is never returned.
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeIndex += 8;
            // Each miss advances 8 slots further than the step before (8, 16, 24, and so on),
            // wrapped by the mask.
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final void allocateCapacity(int requested) {
        int newCapacity;
        if (requested > 0) {
            newCapacity = Math.max(7, SwissTableMath.normalizeCapacity(requested));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] table;
        if (newCapacity == 0) {
            table = SwissTableMath.EMPTY_GROUP;
        } else {
            // Makes room for the slots, the sentinel and 7 more bytes, so an 8-byte read from any
            // slot stays inside the array. Capacity 7 gives (22 & ~7) >> 3 = 2 longs.
            int groupCount = ((newCapacity + 15) & (~7)) >> 3;
            table = new long[groupCount];
            Arrays.fill(table, 0, groupCount, -9187201950435737472L);
        }
        this.metadata = table;
        int sentinelGroup = newCapacity >> 3;
        long word = table[sentinelGroup];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        table[sentinelGroup] = (word & (~sentinelMask)) | sentinelMask;
        // growthLeft is computed from the current size, so when the table grows it already
        // accounts for the entries about to be reinserted.
        this.growthLeft = SwissTableMath.loadedCapacity(this.capacity) - this.size;
        this.keys = new int[newCapacity];
        this.values = new int[newCapacity];
    }

    public final void put(int key, int value) {
        // hash >>> 7 picks where probing starts, and the low 7 bits become the tag stored in
        // metadata. For example, key 0 gives hash 0, so probing starts at slot 0 with tag 0.
        int hashed = key * -862048943;
        int hash = hashed ^ hashed << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] table = this.metadata;
            int groupIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = table[groupIndex] >>> bitOffset;
            long high = table[groupIndex + 1] << 64 - bitOffset;
            long group = -(long) bitOffset >> 63 & high | low;
            long h2 = hash2;
            // Multiplying by 72340172838076673 copies h2 into all eight bytes (h2 of 5 gives
            // 0x0505050505050505). The xor then leaves a zero byte wherever the stored tag equals
            // h2.
            long matched = group ^ h2 * 72340172838076673L;
            // Flags the bytes that are zero after the xor. A flagged byte can be a false match,
            // which the key comparison rejects.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                    if (this.keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Only 0x80 has the high bit set with bit 1 clear, so this tests whether the
                    // group holds an empty slot. With no empty slot, probing continues; with one,
                    // the key is absent and is inserted.
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    int target = findEmptySlot(hash1);
                    // A deleted target can be reused without spending growthLeft. Only an empty
                    // target with no growth left forces a rehash.
                    if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        rehash: {
                            if (currentCapacity > 8) {
                                long currentSize = size;
                                ULong.Companion unsignedCompanion = ULong.Companion;
                                // The xor with the sign bit makes the comparison unsigned, and the
                                // test is whether size is at most 25/32 of capacity. For capacity
                                // 15, size 11 gives 352 ≤ 375 and cleans in place, while size 12
                                // gives 384 and grows. A capacity of 8 or less always grows.
                                if (Long.compare(currentSize * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                                    // Reclaim deleted slots in place without growing
                                    long[] groups = this.metadata;
                                    int cap = this.capacity;
                                    int[] keyArray = this.keys;
                                    int[] valueArray = this.values;
                                    int groupCount = cap + 7 >> 3;
                                    for (int groupPos = 0; groupPos < groupCount; groupPos++) {
                                        long groupWord = groups[groupPos] & 0x8080808080808080L;
                                        // Per byte, ~b plus the shifted high bit, masked with
                                        // 0xFE, turns every byte with the high bit set into 0x80
                                        // and every full byte into 0xFE. Each entry is then marked
                                        // as waiting to be placed.
                                        groups[groupPos] = 0xfefefefefefefefeL & ~groupWord + (groupWord >>> 7);
                                    }
                                    int lastIndex = kotlin.collections.a.y(groups);
                                    int beforeLast = lastIndex - 1;
                                    groups[beforeLast] = groups[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                                    groups[lastIndex] = groups[0];
                                    int index = 0;
                                    while (index != cap) {
                                        int wordIndex = index >> 3;
                                        long slotWord = groups[wordIndex];
                                        int shift = (index & 7) << 3;
                                        long slotState = slotWord >> shift & 0xffL;
                                        if (slotState == 128L || slotState != 254L) {
                                            index++;
                                            continue;
                                        }
                                        int mixed = keyArray[index] * -862048943;
                                        int rehashed = mixed ^ mixed << 16;
                                        int startHash = rehashed >>> 7;
                                        int newIndex = findEmptySlot(startHash);
                                        int probeStart = startHash & cap;
                                        // If the new slot is in the same 8-slot probe group as the
                                        // current one, counted from the probe start, the entry
                                        // stays where it is and only gets its tag back.
                                        if ((newIndex - probeStart & cap) / 8 == (index - probeStart & cap) / 8) {
                                            groups[wordIndex] = groups[wordIndex] & ~(255L << shift) | (long) (rehashed & 0x7f) << shift;
                                            groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                            index++;
                                            continue;
                                        }
                                        int newGroup = newIndex >> 3;
                                        long newWord = groups[newGroup];
                                        int newShift = (newIndex & 7) << 3;
                                        // An empty destination takes the entry, and the old slot
                                        // becomes empty. Otherwise the destination holds another
                                        // waiting entry: the two are swapped, and index-- makes
                                        // the loop handle the swapped-in entry next.
                                        if ((newWord >> newShift & 0xffL) == 128L) {
                                            groups[newGroup] = (long) (rehashed & 0x7f) << newShift | newWord & ~(255L << newShift);
                                            groups[wordIndex] = groups[wordIndex] & ~(255L << shift) | 128L << shift;
                                            keyArray[newIndex] = keyArray[index];
                                            keyArray[index] = 0;
                                            valueArray[newIndex] = valueArray[index];
                                            valueArray[index] = 0;
                                        } else {
                                            groups[newGroup] = (long) (rehashed & 0x7f) << newShift | newWord & ~(255L << newShift);
                                            int tmpKey = keyArray[newIndex];
                                            keyArray[newIndex] = keyArray[index];
                                            keyArray[index] = tmpKey;
                                            int tmpValue = valueArray[newIndex];
                                            valueArray[newIndex] = valueArray[index];
                                            valueArray[index] = tmpValue;
                                            index--;
                                        }
                                        groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                        index++;
                                    }
                                    this.growthLeft = SwissTableMath.loadedCapacity(this.capacity) - size;
                                    break rehash;
                                }
                            }
                            // Grow and reinsert every full slot
                            int newCapacity = SwissTableMath.nextCapacity(this.capacity);
                            long[] oldMetadata = this.metadata;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.capacity;
                            // allocateCapacity swaps in the new arrays first, so findEmptySlot
                            // probes the new table. Keys are already distinct, so no key
                            // comparison is needed.
                            allocateCapacity(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.capacity;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                // Only full slots, whose bytes are below 128, are carried over.
                                if ((oldMetadata[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                    int oldKey = oldKeys[oldIndex];
                                    int oldMixed = oldKey * -862048943;
                                    int oldHash = oldMixed ^ oldMixed << 16;
                                    int dest = findEmptySlot(oldHash >>> 7);
                                    int destGroup = dest >> 3;
                                    int destShift = (dest & 7) << 3;
                                    newMetadata[(dest - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[destGroup] = newMetadata[destGroup] & ~(255L << destShift)
                                            | (long) (oldHash & 0x7f) << destShift;
                                    newKeys[dest] = oldKey;
                                    newValues[dest] = oldValues[oldIndex];
                                }
                            }
                        }
                        target = findEmptySlot(hash1);
                    }
                    size++;
                    int growth = this.growthLeft;
                    long[] current = this.metadata;
                    int targetGroup = target >> 3;
                    long targetWord = current[targetGroup];
                    int targetShift = (target & 7) << 3;
                    // growthLeft drops only when an empty slot is used.
                    this.growthLeft = growth - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : 0);
                    int currentMask = this.capacity;
                    // The updated word is also stored at index ((target − 7) & mask) + (mask & 7)
                    // >> 3. For capacity 7 and target 3, that is (4 + 7) >> 3 = 1.
                    current[(target - 7 & currentMask) + (currentMask & 7) >> 3] = current[targetGroup] = targetWord & ~(255L << targetShift) | h2 << targetShift;
                    // A new slot is carried as ~target, which is negative, while a found key
                    // leaves slot non-negative. ^ 0xffffffff restores the index: target 3 gives
                    // -4, which turns back into 3.
                    slot = ~target;
                }
                if (slot < 0) {
                    slot ^= 0xffffffff;
                }
                // New and existing keys both end here, so put overwrites the value of a key that
                // is already present.
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }
}
