/*
 * Holds parallel size and value arrays and derives three starting values from them. minSizeState
 * starts from minPositive(sizes), and minValueState from minValueForMin(sizes, values).
 * flingPredictor is a PagedRangeState given the plain minimum of sizes (0 when empty), 90 and 200.
 */
package unnamed;

public final class ProgressTrack {
    public int[] sizes;
    public final LaneSearchFunction owner;
    public int[] values;
    public final IntValueState minSizeState;
    public final IntValueState minValueState;
    public final PagedRangeState flingPredictor;
    public Object lastFrame;
    public boolean dirty;

    public ProgressTrack(int[] sizes, int[] values, LaneSearchFunction owner) {
        this.owner = owner;
        this.sizes = sizes;
        this.minSizeState = androidx.compose.runtime.g.a(minPositive(sizes));
        this.values = values;
        this.minValueState = androidx.compose.runtime.g.a(minValueForMin(sizes, values));
        int length = sizes.length;
        int fallback = 0;
        Integer smallest;
        // Unlike minPositive, this loop keeps non-positive entries: sizes {5, -2, 3} give -2 here
        // but 0 from minPositive.
        if (length == 0) {
            smallest = null;
        } else {
            int min = sizes[0];
            int lastIndex = sizes.length - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    int size = sizes[index];
                    if (min > size) {
                        min = size;
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }
            smallest = min;
        }

        int initial = smallest != null ? smallest.intValue() : fallback;

        this.flingPredictor = new PagedRangeState(initial, 90, 200);
    }

    // Smallest entry, or 0 when the array is empty or holds a non-positive value.
    public static int minPositive(int[] sizes) {
        int min = Integer.MAX_VALUE;

        for (int size : sizes) {
            if (size <= 0) {
                return 0;
            }

            if (min > size) {
                min = size;
            }
        }

        return min != Integer.MAX_VALUE ? min : 0;
    }

    // Smallest value among the positions whose size equals the minimum size.
    public static int minValueForMin(int[] sizes, int[] values) {
        int minSize = minPositive(sizes);
        int length = values.length;
        int min = Integer.MAX_VALUE;

        for (int index = 0; index < length; ++index) {
            // Loops over values.length while indexing sizes, so sizes needs at least as many
            // entries. Example: sizes {4, 2, 2} and values {7, 9, 3} give minSize 2 and a result
            // of 3. When minPositive returns 0, only zero-size positions match.
            if (sizes[index] == minSize) {
                min = Math.min(min, values[index]);
            }
        }

        // Also 0 when no position matches, for example when the arrays are empty.
        return min == Integer.MAX_VALUE ? 0 : min;
    }
}
