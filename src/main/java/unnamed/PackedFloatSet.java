/*
 * Implements value equality, hashing and printing for an open-addressing float set whose control
 * bytes are packed eight to a long. Each method walks the control words group by group, skips any
 * group with no occupied byte, and reads the element at the same slot index. equals first compares
 * occupied counts, then probes the other set's table for each of this set's elements, using the
 * same hash mixing and eight-byte group probing that a lookup needs. The walk covers
 * (controlBytes.length - 1) * 8 - 1 slots, because the last group has seven slots and the final
 * word only backs reads that cross a group boundary.
 */
package unnamed;

/**
 * Open-addressing float set: every control byte below 0x80 marks an occupied slot in {@link #elements}.
 */
public abstract class PackedFloatSet {
    /**
     * Eight control bytes per long, slot k of a group in byte k counted from the low end; probing
     * reads controlBytes[index + 1] as well, so the array holds one word more than there are
     * groups.
     */
    public long[] controlBytes;
    /**
     * Indexed by slot number, so slot (group << 3) + k pairs with byte k of controlBytes[group].
     */
    public float[] elements;
    /**
     * ANDed with probe positions and candidate slot indices to wrap them back into the table.
     */
    public int capacityMask;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PackedFloatSet)) {
            return false;
        }
        PackedFloatSet other = (PackedFloatSet) o;
        // A count mismatch settles inequality at once; with equal counts, finding every element of
        // this set in the other one is enough to return true.
        if (occupiedCount(this.controlBytes) != occupiedCount(other.controlBytes)) {
            return false;
        }
        float[] elements = this.elements;
        long[] controlBytes = this.controlBytes;
        // Groups are numbered 0 to length - 2, so a table with fewer than two control words has no
        // groups and falls through to true.
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // The group is skipped when all eight bytes have the high bit set and the lowest
                // bit clear, since no such byte can mark an occupied slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last: with lastGroup
                    // 1, group 0 yields ~(-1) >>> 31 = 0, while group 1 yields ~0 >>> 31 = 1.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            float value = elements[(group << 3) + slot];
                            // Recomputes the hash a lookup uses: the float's bit pattern times a
                            // fixed constant, XORed with itself shifted left 16; the low 7 bits
                            // form the tag kept in control bytes and the remaining bits pick the
                            // first probe slot.
                            int hash = Float.floatToIntBits(value) * -862048943;
                            int mixed = hash ^ hash << 16;
                            int tag = mixed & 0x7f;
                            int mask = other.capacityMask;
                            int probe = mixed >>> 7 & mask;
                            int step = 0;
                            // Probe the other set for the value; a miss means the sets differ
                            search: while (true) {
                                long[] otherControls = other.controlBytes;
                                int index = probe >> 3;
                                int shift = (probe & 7) << 3;
                                // Reads eight control bytes starting at any byte offset by joining
                                // two adjacent words; when shift is 0 the trailing mask is zero,
                                // because Java would treat a shift by 64 as a shift by 0 and OR in
                                // the whole next word.
                                long groupWord = otherControls[index] >>> shift | otherControls[index + 1] << 64 - shift & -(long) shift >> 63;
                                // XOR with the tag repeated in every byte turns each matching byte
                                // into zero, and the next line sets the high bit of zero bytes.
                                long matched = groupWord ^ tag * 72340172838076673L;
                                long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (candidates != 0L) {
                                        found = probe + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                                        // The zero-byte test can also flag bytes just above a true
                                        // match, so each candidate is confirmed against the stored
                                        // float before it is accepted.
                                        if (other.elements[found] != value) {
                                            candidates &= candidates - 1L;
                                            continue;
                                        }
                                    } else {
                                        // When the group holds a byte with the high bit set and
                                        // bit 1 clear, the value cannot lie further along the
                                        // probe sequence; otherwise probing moves on by a step
                                        // that grows by 8 each round.
                                        if ((groupWord & ~groupWord << 6 & 0x8080808080808080L) == 0L) {
                                            step += 8;
                                            probe = probe + step & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found >= 0) {
                                        break search;
                                    }
                                    return false;
                                }
                            }
                        }
                        // Brings the next slot's control byte into the low eight bits tested
                        // above.
                        word >>= 8;
                    }
                    // Only the last group has seven slots, so finishing it ends the walk.
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Counts bytes below 128 over the first (length - 1) * 8 - 1 bytes; for a three-word array
     * that is 15 slots, the last one in controlBytes[1] byte 6.
     */
    private static int occupiedCount(long[] controlBytes) {
        int count = 0;
        for (int i = 0; i < (controlBytes.length - 1) * 8 - 1; i++) {
            if ((controlBytes[i >> 3] >>> ((i & 7) << 3) & 0xffL) < 128L) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final int hashCode() {
        float[] elements = this.elements;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            hash = Float.floatToIntBits(elements[(group << 3) + slot]) + hash;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        float[] elements = this.elements;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            float value = elements[(group << 3) + slot];
                            if (count == -1) {
                                builder.append((CharSequence) "...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append(value);
                            count++;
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
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
