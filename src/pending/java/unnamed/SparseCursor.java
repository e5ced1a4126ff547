/*
 * Keeps a movable index into a SparseArray so that lookups with nearby keys step from the previous
 * position instead of starting over.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCursor<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public int cursor;
    public final CursorOwner owner;

    public SparseCursor(CursorOwner owner) {
        this.owner = owner;
        this.cursor = -1;
    }

    /**
     * Returns the value of the last entry whose key is at or below key. It moves back while key is
     * below the current entry's key, then forward while the next key is at or below key, and keys
     * below the first key give the first value. For example, with keys 10, 20, 30, cursor 0 and
     * key 25, it advances once and returns the value at 20.
     */
    public final V findValue(int key) {
        if (this.cursor == -1) {
            this.cursor = 0;
        }

        SparseArray<V> values;
        while (true) {
            int cursor = this.cursor;
            values = this.values;
            if (cursor <= 0 || key >= values.keyAt(cursor)) {
                break;
            }
            this.cursor--;
        }

        while (this.cursor < values.size() - 1 && key >= values.keyAt(this.cursor + 1)) {
            ++this.cursor;
        }

        return values.valueAt(this.cursor);
    }
}
