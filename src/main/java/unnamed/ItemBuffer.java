/*
 * Mutable holder pairing an int count with a raw ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public int count;
    public ArrayList items;
}
