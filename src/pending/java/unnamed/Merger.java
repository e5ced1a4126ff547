/*
 * Combines two TileBounds values into one TileBounds.
 */
package unnamed;

public interface Merger {
        TileBounds merge(TileBounds tb1, TileBounds tb2);
}
