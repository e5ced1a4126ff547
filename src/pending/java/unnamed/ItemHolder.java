/*
 * Plain mutable holder for two held values and an item array.
 */
package unnamed;

public final class ItemHolder {
    public HeldValue first;
    public HeldValue second;
    public HeldItem[] items;
}
