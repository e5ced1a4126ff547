/*
 * Mutable holder for one integer position, which starts at -1.
 */
package unnamed;

public final class PositionHolder {

    public int index = -1;

}
