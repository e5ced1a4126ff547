/*
 * Single-method contract turning a measured-items scope and a long into an IntArrayPair.
 */
package unnamed;

public interface Measurer {
    IntArrayPair measure(MeasuredItemsScope measuredItemsScope, long padding);
}
