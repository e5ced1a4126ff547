/*
 * Acts as a one-argument Kotlin function. For a key found in keys, it looks the key up through d
 * on cache.b and hands every stored b8k to d on cache.d. A hit is either a lone b8k or an ope set
 * of them, and the set case is walked slot by slot through its metadata words. Keys not in keys,
 * and lookups that return null, change nothing; every call returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CachedEntryRemover2 implements Function1 {

    public final Set keys;
    public final lge cache;

    public CachedEntryRemover2(Set keys, lge cache) {
        this.keys = keys;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.keys.contains(obj)) {
            lge cache = this.cache;
            drj storage = cache.b;
            ope<b8k<Unit>> d = cache.d;
            Object level = storage.d(obj);
            if (level != null) {
                if (level instanceof ope) {
                    frj set = (ope) level;
                    Object[] elements = set.b;
                    long[] metadata = set.a_4;
                    // i is the index of the last group walked. A metadata array of length 3 gives
                    // i = 1, so groups 0 and 1 are read; a length below 2 makes i negative and
                    // nothing is walked.
                    int i = metadata.length - 2;
                    if (i >= 0) {
                        int i2 = 0;
                        // Walk the metadata groups and remove the element of every occupied slot.
                        while (true) {
                            long l = metadata[i2];
                            // A group is skipped when each of its eight bytes has the high bit set
                            // and the lowest bit clear, since none of them could pass the occupied
                            // test below.
                            if ((((~l) << 7) & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots. When i2 equals i, ~(i2 -
                                // i) is -1, the shift yields 1 and only 7 slots are scanned; the
                                // check after the loop then ends the walk.
                                int i3 = 8 - (~(i2 - i) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((l & 255) < 128) {
                                        // The slot index is group times eight plus position, so
                                        // slot 5 of group 2 reads elements[21].
                                        b8k i5 = (b8k) elements[(i2 << 3) + i4];
                                        d.d(i5);
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low bits
                                    // tested above.
                                    l >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 != i) {
                                i2++;
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    d.d((b8k) level);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
