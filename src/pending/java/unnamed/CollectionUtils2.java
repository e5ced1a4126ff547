/*
 * Collection helpers. One formats bytes as uppercase hex. The other builds placed layout items for
 * a reordered set of indices. It reuses existing items where it can, creates the rest through a
 * callback, and positions each one through the order provider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {
    public static String toHexString(byte[] $this$toHexString) {
        StringBuilder sb = new StringBuilder($this$toHexString.length * 2);
        for (byte b : $this$toHexString) {
            // Masking with 255 makes negative bytes unsigned, so -1 prints as "FF" instead of a
            // sign-extended value.
            sb.append(String.format("%02X", Integer.valueOf(b & 255)));
        }
        String string = sb.toString();
        return string;
    }

    public static final List mergeLayoutItems(LayoutOrderProvider newOrder, int size, int spacing, ArrayList items, IndexList missingIndices, int mainAxisSize, int crossAxisAlignmentCount, int crossAxisSize, int crossAxisOffset, Function1 createPlaceable) {
        // With no order provider, no items or no missing indices, the result is an empty list and
        // items is left untouched.
        if (newOrder == null || items.isEmpty() || missingIndices.count == 0) {
            return EmptyList.INSTANCE;
        }
        IndexList reordered = newOrder.reorder(size, spacing, missingIndices);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(items.size());
        int size2 = items.size();
        // This pass collects, in items order, the existing items whose index appears in
        // missingIndices. The break adds each item at most once even when an index is repeated.
        for (int i = 0; i < size2; i++) {
            Object obj = items.get(i);
            int index = ((LayoutItem) obj).getIndex();
            int[] missing = missingIndices.indices;
            int count = missingIndices.count;
            for (int i2 = 0; i2 < count; i2++) {
                if (missing[i2] == index) {
                    arrayList2.add(obj);
                    break;
                }
            }
        }
        int[] orderedIndices = reordered.indices;
        int orderedCount = reordered.count;
        // For each reordered index, items is scanned linearly and foundAt counts the position; it
        // ends as -1 when no item matches.
        for (int i3 = 0; i3 < orderedCount; i3++) {
            int itemIndex = orderedIndices[i3];
            LayoutItem item;
            int foundAt = 0;
            Iterator it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    foundAt = -1;
                    break;
                }
                if (((LayoutItem) it.next()).getIndex() == itemIndex) {
                    break;
                }
                foundAt++;
            }
            if (foundAt == -1) {
                item = (LayoutItem) createPlaceable.invoke(Integer.valueOf(itemIndex));
            } else {
                // Matched items are removed from the caller's list. If the same index appears
                // again later, it falls through to createPlaceable.
                item = (LayoutItem) items.remove(foundAt);
            }
            int itemSize = item.getMainAxisSizeWithSpacings();
            int previousOffset;
            // Newly created items have no previous offset, so they pass Integer.MIN_VALUE.
            // Existing ones unpack it from the offset: with offset 0x0000000A00000014, a vertical
            // item gives 20 and a horizontal one gives 10.
            if (foundAt == -1) {
                previousOffset = Integer.MIN_VALUE;
            } else {
                long offset = item.getOffset(0);
                previousOffset = (int) (item.isVertical() ? offset & 4294967295L : offset >> 32);
            }
            // The offset is computed against the already-present items collected earlier, not
            // against the result list being built.
            int position = newOrder.computeOffset(arrayList2, itemIndex, itemSize, previousOffset, mainAxisSize);
            item.markNonScrollable();
            item.position(position, 0, crossAxisSize, crossAxisOffset);
            arrayList.add(item);
        }
        return arrayList;
    }
}
