/*
 * Wraps a list of items with a delimiter, leading and trailing flags and links to neighbouring
 * windows, and hands out views of its first or last n items. size is the item count taken at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListWindow {
    public final char delimiter;
    public final boolean leading;
    public final boolean trailing;
    public ListWindow previous;
    public final int size;
    public final ArrayList items;
    public ListWindow next;

    public ListWindow(ArrayList items, char delimiter, boolean leading, boolean trailing, ListWindow listWindow) {
        this.items = items;
        this.delimiter = delimiter;
        this.leading = leading;
        this.trailing = trailing;
        this.previous = listWindow;
        this.size = items.size();
    }

    public final List head(int i) {
        ArrayList arrayList = this.items;
        // Valid lengths run from 1 to the list's current size; otherwise ArgumentChecks.fail gets
        // the message and, if it returns, the method yields null.
        if (1 > i || i > arrayList.size()) {
            ArgumentChecks.fail(ProtocolUtil.concat(arrayList.size(), "length must be between 1 and ", ", was ", i));
            return null;
        }
        return arrayList.subList(0, i);
    }

    public final List tail(int i) {
        ArrayList arrayList = this.items;
        if (1 > i || i > arrayList.size()) {
            ArgumentChecks.fail(ProtocolUtil.concat(arrayList.size(), "length must be between 1 and ", ", was ", i));
            return null;
        }
        int size = arrayList.size();
        // For five items, tail(2) returns subList(3, 5), a view backed by items.
        return arrayList.subList(size - i, arrayList.size());
    }
}
