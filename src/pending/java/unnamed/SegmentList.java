/*
 * A raw List that also offers item insertion, copying and lookup by position.
 */
package unnamed;

import java.util.List;

public interface SegmentList extends List {
    void insertItem(mg2 value);

    List<?> getItems();

    SegmentList copy();

    Object getItemAt(int position);
}
