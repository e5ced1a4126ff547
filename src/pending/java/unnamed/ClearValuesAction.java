/*
 * Walks the ObjectMap's control words, eight slots per word, and passes the value in each slot
 * marked occupied to the navigator's updateValue, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValuesAction implements Function0 {
    public final ObjectMap values;
    public final ComposerInterface navigator;

    public ClearValuesAction(ComposerInterface navigator, ObjectMap values) {
        this.values = values;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        ObjectMap data = this.values;
        Object[] values = data.slots;
        long[] groups = data.controls;
        // last is the index of the final control word visited, so the array's last element is
        // never read; an array of length 1 or less skips the loop.
        int last = groups.length - 2;

        if (last >= 0) {
            int offset = 0;

            while (true) {
                long group = groups[offset];

                // Skip control groups that hold no occupied slot
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 while offset < last and 7 at offset == last. At the last word offset
                    // - last is 0, ~0 is -1, and shifting it right by 31 with >>> gives 1.
                    int slotCount = 8 - (~(offset - last) >>> 31);

                    for (int mask = 0; mask < slotCount; ++mask) {
                        // The low byte is this slot's control byte, and a value below 128 (high
                        // bit clear) marks it occupied. Shifting the word right by 8 moves the
                        // next slot's byte into place.
                        if ((group & 255L) < 128L) {
                            // The slot index is the word index times 8 plus the byte position; for
                            // example word 2, byte 3 reads values[19].
                            Object i = values[(offset << 3) + mask];
                            navigator.updateValue(i);
                        }

                        group >>= 8;
                    }

                    // Only the last word gives 7, so this ends the walk after that word.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (offset == last) {
                    break;
                }

                ++offset;
            }
        }

        return Unit.INSTANCE;
    }
}
