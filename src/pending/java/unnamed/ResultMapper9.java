/*
 * Builds a fresh graph style from the captured GraphItem. Starting from GraphStyle(0), it replaces
 * the builder's style through successive copy$default calls that carry the title, then the unit,
 * then the left and right option lists. Each FieldOption becomes a SelectOption2 of its name, its
 * label and the captured seriesIndex, so every option in both lists carries the same index. The
 * last copy is both stored in the builder and returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultMapper9 implements Function1 {
    public final ContentItem.GraphItem source;
    public final int seriesIndex;

    public ResultMapper9(ContentItem.GraphItem graphItem, int i) {
        this.source = graphItem;
        this.seriesIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ItemStyle.GraphStyle) obj).getClass();
        // The incoming style is only cast and null-checked above; the result is built from a new
        // GraphStyle(0) instead.
        ItemStyle.GraphStyle.Builder builder = new ItemStyle.GraphStyle.Builder();
        builder.style = new ItemStyle.GraphStyle(0);
        ContentItem.GraphItem graphItem = this.source;
        builder.style = ItemStyle.GraphStyle.copy$default(builder.style, null, null, null, graphItem.title, 0, 0, 0, 0, 0, 0, 1015);
        builder.style = ItemStyle.GraphStyle.copy$default(builder.style, null, null, graphItem.unit, null, 0, 0, 0, 0, 0, 0, 1019);
        Iterable<FieldOption> iterable = graphItem.leftOptions;
        int i = this.seriesIndex;
        // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList leftList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FieldOption fieldOption = (FieldOption) it.next();
            // Example: with seriesIndex 2, an option named "hr" with label "Heart rate" becomes
            // SelectOption2("hr", "Heart rate", 2).
            leftList.add(new SelectOption2(fieldOption.name, fieldOption.label, i));
        }
        builder.style = ItemStyle.GraphStyle.copy$default(builder.style, leftList, null, null, null, 0, 0, 0, 0, 0, 0, 1022);
        Iterable<FieldOption> iterable2 = graphItem.rightOptions;
        int i2 = this.seriesIndex;
        ArrayList rightList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FieldOption fieldOption2 : iterable2) {
            rightList.add(new SelectOption2(fieldOption2.name, fieldOption2.label, i2));
        }
        // The assignment expression yields the stored copy, so the builder and the caller end up
        // with the same style.
        return builder.style = ItemStyle.GraphStyle.copy$default(builder.style, null, rightList, null, null, 0, 0, 0, 0, 0, 0, 1021);
    }
}
