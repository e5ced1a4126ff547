/*
 * Computes the truncated integer mean of item sizes plus padding, returning 0 without padding for
 * an empty list.
 */
package unnamed;

import java.util.List;

public final class AverageSizeCalculator {

    public static final int averageSize(SizeSource source) {

        int i;
        int itemCount;
        int sum;
        List<SizedItem> items = source.getItems();

        if (items.isEmpty()) {
            return 0;
        }

        i = 0;
        itemCount = items.size();
        sum = 0;

        while (i < itemCount) {
            sum += items.get(i).getSize();
            i++;
        }
        // Example: sizes 3 and 4 give 7 / 2 = 3, then padding is added.
        return sum / items.size() + source.getPadding();
    }
}
