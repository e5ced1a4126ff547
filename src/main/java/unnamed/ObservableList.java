/*
 * Holds an item list and a lock object created for each instance, plus an owner reference the
 * constructor leaves null.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableList<T> {
    public Object lock;
    public final ArrayList items;
    public ListOwner owner;

    public ObservableList() {
        this.lock = new Object();
        this.items = new ArrayList<>();
    }
}
