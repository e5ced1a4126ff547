package unnamed;

/**
 * Builds a shape outline from a packed size, layout direction and density.
 */
public interface TimelineFactory {
   ShapeOutline create(long size, LayoutDirection2 layoutDirection, DensityScope2 density);
}
