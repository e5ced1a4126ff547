/*
 * A chart label formatter that treats the first entry's value as an index into the captured list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedCallbackFunction implements ChartMarkers.LabelFormatter {
    public final Function1 $receiver;
    public final List $oddElements;

    public IndexedCallbackFunction(List $oddElements, Function1 $receiver) {
        this.$receiver = $receiver;
        this.$oddElements = $oddElements;
    }

    // With a callback, hands it the element at the first entry's index; otherwise shows the raw value.
    @Override
    public final CharSequence format(zs2 context, List list) {
        ChartEntries.Entry entry = (ChartEntries.Entry) CollectionUtils.getOrNull(0, list);
        // With no entries, the value stays 0.0. The callback then gets element 0, or the label
        // reads "0.0".
        double value = 0.0d;
        if (entry != null) {
            value = entry.getValue();
        }
        Function1 function1 = this.$receiver;
        if (function1 != null) {
            // The value is truncated to an int, so 2.7 selects element 2. An empty string is
            // returned as the label.
            function1.invoke(this.$oddElements.get((int) value));
            return "";
        }
        return String.valueOf(value);
    }
}
