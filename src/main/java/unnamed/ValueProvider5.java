/*
 * Supplies a value and the min and max intrinsic width and height for a given size.
 */
package unnamed;

public interface ValueProvider5 {
    Object provide();

    int minIntrinsicWidth(int size);

    int maxIntrinsicWidth(int size);

    int minIntrinsicHeight(int size);

    int maxIntrinsicHeight(int size);
}
