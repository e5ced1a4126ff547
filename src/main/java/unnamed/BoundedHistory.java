package unnamed;

import java.util.ArrayList;

public final class BoundedHistory<T> {
    public final ArrayList items = new ArrayList<>();

    // Keeps only the three most recent items.
    public final void push(PaintDelegate item) {
        ArrayList list = this.items;
        list.add(item);
        while (list.size() > 3) {
            // Removes from the front, so the oldest item goes first.
            list.remove(0);
        }
    }
}
