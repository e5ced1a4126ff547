/*
 * Measures items in the given scope under the long-encoded constraints and returns an
 * IntArrayPair2.
 */
package unnamed;

public interface Measurer2 {
    IntArrayPair2 measure(MeasuredItemsScope measuredItemsScope, long constraints);
}
