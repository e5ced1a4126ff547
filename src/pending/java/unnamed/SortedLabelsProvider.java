/*
 * Supplier that returns the labels of the options from Converters.SECOND_CONVERTER, ordered by
 * LabelComparator, as a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SortedLabelsProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The options are sorted first and their labels extracted afterwards, so the label order
        // follows the comparator applied to whole options.
        List sorted = CollectionUtils.sortedWith((List) Converters.SECOND_CONVERTER.getValue(), new LabelComparator<>());
        ArrayList labels = new ArrayList<>();
        int size = sorted.size();
        for (int i = 0; i < size; i++) {
            labels.add(((LabelOption) sorted.get(i)).getLabel());
        }
        return labels;
    }
}
