package unnamed;

/**
 * A child of a layout that can be measured into a Placeable under packed constraints; its parent
 * data and intrinsic sizes come from ValueProvider5.
 */
public interface Measurable extends ValueProvider5 {
    Placeable measure(long constraints);
}
