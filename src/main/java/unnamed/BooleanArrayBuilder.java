/*
 * Collects booleans in a growable array: ensureCapacity enlarges buffer as needed, position counts
 * how many slots are filled, and build returns a copy trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuffer<boolean[]> {
    public boolean[] buffer;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        boolean[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Growth at least doubles: with length 4 and requiredCapacity 5 the new length is 8,
            // while requiredCapacity 20 gives 20; an empty buffer always takes requiredCapacity
            // directly.
            int length = current.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            this.buffer = Arrays.copyOf(current, requiredCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
