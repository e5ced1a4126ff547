package unnamed;

/**
 * A run of items in a lazy layout: where it starts, how far along it is placed, and how many items it
 * holds.
 */
public abstract class ItemRange {
    public abstract int index();

    public abstract int offset();

    public abstract int size();
}
