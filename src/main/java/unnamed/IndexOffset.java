/*
 * Exposes an index and an offset as two separate int getters.
 */
package unnamed;

public interface IndexOffset {

    int getIndex();

    int getOffset();
}
