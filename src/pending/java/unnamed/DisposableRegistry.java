package unnamed;

/**
 * Keeps objects in a hash cache and, on disposeAll, disposes each entry that is a DisposeTarget,
 * including DisposeTarget items inside CallbackList entries, then clears the cache.
 */
public final class DisposableRegistry implements Disposable {
    public boolean disposed;
    public final MutableCache<Object, Object> entries = new MutableCache<>(null);
    public boolean ready;
    public boolean enabled = true;

    public final void disposeAll() {
        MutableCache<Object, Object> mutableCache = this.entries;
        Object[] objArr = mutableCache.values;
        long[] jArr = mutableCache.metadata;
        // length is the index of the last metadata word scanned, the array length minus two; a
        // metadata array of one word gives a negative length and the scan is skipped.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Scan the metadata in groups of eight slots and visit every occupied slot
            while (true) {
                long j = jArr[i];
                // A word in which no byte marks an occupied slot fails this test and is skipped
                // whole.
                if (((~j << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // For any word before the last, i minus length is negative, the shift yields 0
                    // and all 8 slots are read; at i equal to length, ~0 is -1, the shift yields 1
                    // and only 7 slots are read.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte below 128 marks an occupied slot; the shift at the end of
                        // each pass brings the next slot's byte into the low position.
                        if ((255L & j) < 128L) {
                            // The slot index is the word index times eight plus the byte position,
                            // so word 2, byte 3 is slot 19.
                            Object obj = objArr[(i << 3) + i3];
                            // A CallbackList is walked up to its size, and only its DisposeTarget
                            // elements are disposed.
                            if (obj instanceof CallbackList) {
                                CallbackArray callbackArray = (CallbackList) obj;
                                Object[] objArr2 = callbackArray.items;
                                int i4 = callbackArray.size;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    Object obj2 = objArr2[i5];
                                    if (obj2 instanceof DisposeTarget) {
                                        ((DisposeTarget) obj2).dispose();
                                    }
                                }
                            } else if (obj instanceof DisposeTarget) {
                                ((DisposeTarget) obj).dispose();
                            }
                        }
                        j >>= 8;
                    }
                    // A partial group means the last word was just read, so the scan ends here.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing comes after the scan, so the slot arrays read above stay in place while the
        // dispose calls run.
        mutableCache.clear();
    }
}
