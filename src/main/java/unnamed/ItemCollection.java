package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Items kept in a copy-on-write list, so a reader such as ReverseIterable can walk them while
 * other threads add or remove.
 */
public final class ItemCollection {
    public final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();
}
