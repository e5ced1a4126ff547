package unnamed;

/**
 * A child of a layout that can be measured: its parent data, its four intrinsic sizes and its
 * measurement into a Placeable under packed constraints.
 */
public interface Measurable {
    Object getValue();

    /** The minimum intrinsic height for the given width. */
    int indexOfItem(int width);

    /** The maximum intrinsic height for the given width. */
    int getOffsetFor(int width);

    /** The minimum intrinsic width for the given height. */
    int getWidthFor(int height);

    /** The maximum intrinsic width for the given height. */
    int getHeightFor(int height);

    Placeable measure(long constraints);
}
