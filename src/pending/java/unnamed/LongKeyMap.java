/*
 * A hash map from primitive long keys to values that uses open addressing with one control byte
 * per slot, packed eight to a long, so a group of eight slots is tested with a few bitwise
 * operations. Each hash splits into a 7-bit tag, which is stored in the control byte, and a probe
 * start. Lookups compare tags in bulk and then confirm the key. findOrInsertSlot finds or claims
 * slots, cleaning deleted slots in place or growing through allocateTable when growthLeft runs
 * out. remove marks a slot deleted (byte 254) instead of unused.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ULong;

public final class LongKeyMap<V> extends LongKeyMapBase<V> {
    /**
     * Count of unused slots (byte 128) that inserts may still take before a rebuild; reusing a
     * slot that remove marked 254 does not lower it.
     */
    public int growthLeft;

    /**
     * A negative count is rejected; otherwise SwissTableMath.unloadedCapacity turns the wanted
     * entry count into a table size before allocating.
     */
    public LongKeyMap(int i) {
        if (i >= 0) {
            allocateTable(SwissTableMath.unloadedCapacity(i));
            return;
        }
        DeepLinkErrorLogger.throwIllegalArgument("Capacity must be a positive value.");
        throw null;
    }

    /**
     * Keys are left as they were; a lookup reads a key only after that slot's tag has matched.
     */
    public final void clear() {
        this.size = 0;
        long[] jArr = this.control;
        // A zero-size table shares EMPTY_GROUP, so that array is not refilled.
        if (jArr != SwissTableMath.EMPTY_GROUP) {
            ArrayUtils.fill(jArr, -9187201950435737472L);
            long[] jArr2 = this.control;
            int i = this.mask;
            // Byte index mask, one past the last slot, gets 255, the same end marker allocateTable
            // writes; mask 15 sets the top byte of long 1.
            int i2 = i >> 3;
            long j = 255L << ((i & 7) << 3);
            jArr2[i2] = (jArr2[i2] & (~j)) | j;
        }
        ArrayUtils.fillRange(0, this.mask, null, this.values);
        this.growthLeft = SwissTableMath.loadedCapacity(this.mask) - this.size;
    }

    /**
     * Returns the key's current slot, or a newly claimed slot whose control byte already holds the
     * tag and with size updated; the caller must then store key and value (put does). A rebuild
     * may happen first, so slot indices taken before the call are stale afterwards.
     */
    public final int findOrInsertSlot(long j) {
        int i = (int) (j ^ (j >>> 32)) * -862048943;
        int i2 = i ^ (i << 16);
        // i3 is the probe start and i4 the 7-bit tag; equal keys always produce the same pair.
        int i3 = i2 >>> 7;
        int i4 = i2 & 127;
        int mask = this.mask;
        int i5 = i3 & mask;
        int i6 = 0;
        while (true) {
            // Read the group of 8 control bytes starting at the probe position
            long[] jArr = this.control;
            int i7 = i5 >> 3;
            int i8 = (i5 & 7) << 3;
            long j2 = jArr[i7] >>> i8;
            // Java masks long shift counts to 6 bits, so << 64 would leave the next long
            // unchanged; (-(long) i8 >> 63) is all ones when i8 > 0 and zero when aligned.
            // Example: i5 = 11 gives i7 = 1 and i8 = 24, so bytes 3–7 of long 1 and bytes 0–2 of
            // long 2 form the group.
            long j4 = ((-(long) i8 >> 63) & (jArr[i7 + 1] << (64 - i8))) | j2;
            long j3 = i4;
            // XOR with the tag repeated in all eight bytes makes each matching byte zero, and the
            // loop condition flags those bytes; j7 &= j7 - 1 drops the lowest flag per try. A
            // 7-bit tag can collide, so a flag is only a candidate until the key compares equal.
            long j5 = j4 ^ (j3 * 72340172838076673L);
            for (long j7 = ~j5 & (j5 - 72340172838076673L) & -9187201950435737472L; j7 != 0L; j7 &= j7 - 1L) {
                int i9 = (i5 + (Long.numberOfTrailingZeros(j7) >> 3)) & mask;
                if (this.keys[i9] == j) {
                    return i9;
                }
            }
            // True only for a byte with its top bit set and the next bit clear: 128 passes, while
            // 254, 255 and live tags below 128 fail. A deleted slot therefore never ends the
            // search; only an unused slot shows the key is absent.
            if ((~j4 << 6 & j4 & -9187201950435737472L) != 0L) {
                int iFindEmptySlot = findEmptySlot(i3);
                int i10;
                // A rebuild is needed only when no growth is left and the chosen slot is not a
                // deleted one.
                if (this.growthLeft == 0 && ((this.control[iFindEmptySlot >> 3] >> ((iFindEmptySlot & 7) << 3)) & 255L) != 254L) {
                    int iA = this.mask;
                    rehash: {
                        if (iA > 8) {
                            long j8 = this.size;
                            ULong.Companion companion = ULong.Companion;
                            // XOR with Long.MIN_VALUE makes this an unsigned test of size * 32 <=
                            // mask * 25. Example: mask 127 and size 99 give 3168 <= 3175, so the
                            // table is cleaned in place; size 100 gives 3200 and the table grows.
                            // A mask of 8 or less always grows.
                            if (Long.compare((j8 * 32L) ^ Long.MIN_VALUE, (iA * 25L) ^ Long.MIN_VALUE) <= 0) {
                                // Mostly deleted slots: clean them up in place instead of growing
                                long[] jArr3 = this.control;
                                int mask2 = this.mask;
                                long[] jArr2 = this.keys;
                                Object[] objArr = this.values;
                                int iA2 = (mask2 + 7) >> 3;
                                // Per byte, anything with its top bit set becomes 128 and every
                                // live byte becomes 254, so during this pass 254 marks an entry
                                // still waiting to be placed rather than a deletion.
                                for (int i11 = 0; i11 < iA2; i11++) {
                                    long j9 = jArr3[i11] & -9187201950435737472L;
                                    jArr3[i11] = -72340172838076674L & (~j9 + (j9 >>> 7));
                                }
                                int iY = kotlin.collections.a.y(jArr3);
                                int i12 = iY - 1;
                                jArr3[i12] = (jArr3[i12] & 0xffffffffffffffL) | 0xff00000000000000L;
                                jArr3[iY] = jArr3[0];
                                int i13 = 0;
                                while (i13 != mask2) {
                                    int i14 = i13 >> 3;
                                    long j10 = jArr3[i14];
                                    int i15 = (i13 & 7) << 3;
                                    long j11 = (j10 >> i15) & 255L;
                                    if (j11 == 128L || j11 != 254L) {
                                        i13++;
                                        continue;
                                    }
                                    long j12 = jArr2[i13];
                                    int i16 = (int) (j12 ^ (j12 >>> 32)) * -862048943;
                                    int i17 = i16 ^ (i16 << 16);
                                    int i18 = i17 >>> 7;
                                    int iFindEmptySlot2 = findEmptySlot(i18);
                                    int i19 = i18 & mask2;
                                    // If the best free slot falls in the same eight-slot group as
                                    // the current slot, counted from the key's probe start, the
                                    // entry stays put and only gets its tag back.
                                    if (((iFindEmptySlot2 - i19) & mask2) / 8 == ((i13 - i19) & mask2) / 8) {
                                        jArr3[i14] = ((long) (i17 & 127) << i15) | (jArr3[i14] & ~(255L << i15));
                                        jArr3[jArr3.length - 1] = (jArr3[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                        i13++;
                                        continue;
                                    }
                                    int i20 = iFindEmptySlot2 >> 3;
                                    long j13 = jArr3[i20];
                                    int i21 = (iFindEmptySlot2 & 7) << 3;
                                    // Moving into an unused slot frees the current one as 128.
                                    // Otherwise the target holds another unplaced entry, so the
                                    // two are swapped, and i13-- makes the next pass handle the
                                    // swapped-in entry at this index.
                                    if (((j13 >> i21) & 255L) == 128L) {
                                        jArr3[i20] = (~(255L << i21) & j13) | ((long) (i17 & 127) << i21);
                                        jArr3[i14] = (jArr3[i14] & ~(255L << i15)) | (128L << i15);
                                        jArr2[iFindEmptySlot2] = jArr2[i13];
                                        jArr2[i13] = 0L;
                                        objArr[iFindEmptySlot2] = objArr[i13];
                                        objArr[i13] = null;
                                    } else {
                                        jArr3[i20] = (~(255L << i21) & j13) | ((long) (i17 & 127) << i21);
                                        long j14 = jArr2[iFindEmptySlot2];
                                        jArr2[iFindEmptySlot2] = jArr2[i13];
                                        jArr2[i13] = j14;
                                        Object obj = objArr[iFindEmptySlot2];
                                        objArr[iFindEmptySlot2] = objArr[i13];
                                        objArr[i13] = obj;
                                        i13--;
                                    }
                                    jArr3[jArr3.length - 1] = (jArr3[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    i13++;
                                }
                                i10 = 1;
                                this.growthLeft = SwissTableMath.loadedCapacity(this.mask) - this.size;
                                break rehash;
                            }
                        }
                        i10 = 1;
                        // Growth keeps the old arrays, lets allocateTable replace them, and places
                        // each old live slot (byte below 128) with findEmptySlot alone; the keys
                        // are distinct, so no key check is needed, and deleted slots are dropped.
                        int iC = SwissTableMath.nextCapacity(this.mask);
                        long[] jArr6 = this.control;
                        long[] jArr5 = this.keys;
                        Object[] objArr2 = this.values;
                        int oldMask = this.mask;
                        allocateTable(iC);
                        long[] jArr7 = this.control;
                        long[] jArr8 = this.keys;
                        Object[] objArr3 = this.values;
                        int i26 = this.mask;
                        for (int i27 = 0; i27 < oldMask; i27++) {
                            if (((jArr6[i27 >> 3] >> ((i27 & 7) << 3)) & 255L) < 128L) {
                                long j15 = jArr5[i27];
                                int i28 = (int) (j15 ^ (j15 >>> 32)) * -862048943;
                                int i29 = i28 ^ (i28 << 16);
                                int iFindEmptySlot3 = findEmptySlot(i29 >>> 7);
                                int i30 = iFindEmptySlot3 >> 3;
                                int i31 = (iFindEmptySlot3 & 7) << 3;
                                jArr7[(((iFindEmptySlot3 - 7) & i26) + (i26 & 7)) >> 3] = jArr7[i30] = (jArr7[i30] & ~(255L << i31))
                                        | ((long) (i29 & 127) << i31);
                                jArr8[iFindEmptySlot3] = j15;
                                objArr3[iFindEmptySlot3] = objArr2[i27];
                            }
                        }
                    }
                    // The slot picked before the rebuild no longer fits the new layout, so it is
                    // searched again.
                    iFindEmptySlot = findEmptySlot(i3);
                } else {
                    i10 = 1;
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] jArr9 = this.control;
                int i33 = iFindEmptySlot >> 3;
                long j16 = jArr9[i33];
                int i34 = (iFindEmptySlot & 7) << 3;
                // growthLeft falls only when the claimed slot was unused (128), not when a deleted
                // slot is reused.
                this.growthLeft = growthLeft - (((j16 >> i34) & 255L) != 128L ? 0 : i10);
                int i35 = this.mask;
                jArr9[(((iFindEmptySlot - 7) & i35) + (i35 & 7)) >> 3] = jArr9[i33] = (j16 & ~(255L << i34)) | (j3 << i34);
                return iFindEmptySlot;
            }
            // The probe advances 8, then 16, then 24 more slots, wrapped with & mask. With mask 63
            // and start 3 this gives 3, 11, 27, 51, then (51 + 32) & 63 = 19.
            i6 += 8;
            i5 = (i5 + i6) & mask;
        }
    }

    /**
     * Walks the same probe sequence and returns the first slot whose byte has its top bit set and
     * its lowest bit clear, meaning 128 or 254, skipping 255 and live tags. The loop ends only if
     * such a byte exists, so callers rely on the table never being completely full.
     */
    public final int findEmptySlot(int i) {
        int mask = this.mask;
        int i2 = i & mask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long j = jArr[i4] >>> i5;
            long j2 = ((jArr[i4 + 1] << (64 - i5)) & (-(long) i5 >> 63)) | j;
            long j3 = j2 & (~j2 << 7) & -9187201950435737472L;
            if (j3 != 0L) {
                return (i2 + (Long.numberOfTrailingZeros(j3) >> 3)) & mask;
            }
            i3 += 8;
            i2 = (i2 + i3) & mask;
        }
    }

    /**
     * Stores the capacity in mask: at least 7 when i is positive, 0 otherwise. Slots are wrapped
     * with & mask elsewhere, so the capacity must have all low bits set. The control array holds
     * mask + 1 bytes plus spare bytes, so a group read from any slot stays in bounds: mask 7 gives
     * ((7 + 15) & -8) >> 3 = 2 longs. size is not reset, so during growth growthLeft already
     * counts the entries about to be reinserted.
     */
    public final void allocateTable(int i) {
        int i2;
        if (i > 0) {
            i2 = Math.max(7, SwissTableMath.normalizeCapacity(i));
        } else {
            i2 = 0;
        }
        this.mask = i2;
        long[] jArr;
        if (i2 == 0) {
            jArr = SwissTableMath.EMPTY_GROUP;
        } else {
            int i3 = ((i2 + 15) & -8) >> 3;
            jArr = new long[i3];
            Arrays.fill(jArr, 0, i3, -9187201950435737472L);
        }
        this.control = jArr;
        int i4 = i2 >> 3;
        long j = 255L << ((i2 & 7) << 3);
        jArr[i4] = (jArr[i4] & (~j)) | j;
        this.growthLeft = SwissTableMath.loadedCapacity(this.mask) - this.size;
        this.keys = new long[i2];
        this.values = new Object[i2];
    }

    /**
     * Uses the same probe and tag test as findOrInsertSlot. On a hit it lowers size, marks the
     * byte 254 so later probes continue past it, clears the value and returns it. It returns null
     * once an unused byte shows the key is absent. growthLeft is not given back.
     */
    public final V remove(long j) {
        int i = (int) ((j >>> 32) ^ j) * -862048943;
        int i2 = i ^ (i << 16);
        int i3 = i2 & 127;
        int mask = this.mask;
        int i4 = (i2 >>> 7) & mask;
        int i5 = 0;
        while (true) {
            long[] jArr = this.control;
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long j1 = jArr[i6] >>> i7;
            long j4 = ((jArr[i6 + 1] << (64 - i7)) & (-(long) i7 >> 63)) | j1;
            long j6 = (i3 * 72340172838076673L) ^ j4;
            long j7 = ~j6 & (j6 - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int i8;
                if (j7 != 0L) {
                    i8 = ((Long.numberOfTrailingZeros(j7) >> 3) + i4) & mask;
                    if (this.keys[i8] != j) {
                        j7 &= j7 - 1L;
                        continue;
                    }
                } else {
                    if ((j4 & (~j4 << 6) & -9187201950435737472L) == 0L) {
                        i5 += 8;
                        i4 = (i4 + i5) & mask;
                        break;
                    }
                    i8 = -1;
                }
                if (i8 >= 0) {
                    this.size--;
                    long[] jArr2 = this.control;
                    int i9 = this.mask;
                    int i10 = i8 >> 3;
                    int i11 = (i8 & 7) << 3;
                    // Mark the slot as deleted
                    jArr2[(((i8 - 7) & i9) + (i9 & 7)) >> 3] = jArr2[i10] = (jArr2[i10] & ~(255L << i11)) | (254L << i11);
                    Object[] objArr = this.values;
                    Object obj = objArr[i8];
                    objArr[i8] = null;
                    return (V) obj;
                }
                return null;
            }
        }
    }

    /**
     * For a key already present, findOrInsertSlot returns its slot, so the old value is
     * overwritten and size stays the same.
     */
    public final void put(long j, V v) {
        int slot = findOrInsertSlot(j);
        this.keys[slot] = j;
        this.values[slot] = v;
    }

    /**
     * Requests room for 6 entries through the int constructor.
     */
    public LongKeyMap() {
        this(6);
    }
}
