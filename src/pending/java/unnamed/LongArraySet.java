/*
 * Tracks membership over the first size entries of a long array. contains scans those entries
 * linearly. ensureCapacity grows the array with a check inside and outside the lock and copies the
 * old contents.
 */
package unnamed;

public final class LongArraySet implements LongSet {
    public long[] values;
    public int size;

    @Override
    public final boolean contains(long value) {
        // With no array allocated, every lookup returns false.
        if (this.values == null) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCapacity(int size) {
        if (size == 0) {
            return;
        }
        long[] copy = this.values;
        // The unlocked check avoids locking when the array is already big enough, and the check is
        // repeated under the lock because another thread may have grown it meanwhile.
        if (copy == null || copy.length < size) {
            synchronized (this) {
                long[] oldValues = this.values;
                if (oldValues == null || oldValues.length < size) {
                    // The new length is exactly the requested size; for example, growing from 4 to
                    // 6 leaves slots 4 and 5 at zero.
                    long[] newValues = new long[size];
                    if (oldValues != null) {
                        System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                    }
                    this.values = newValues;
                }
            }
        }
    }
}
