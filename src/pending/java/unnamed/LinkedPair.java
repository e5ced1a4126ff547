/*
 * Holds two CborElement references in final fields, in the order the constructor receives them.
 */
package unnamed;

public final class LinkedPair {
    public final CborElement first;
    public final CborElement second;

    public LinkedPair(CborElement cborElement, CborElement cborElement2) {
        this.first = cborElement;
        this.second = cborElement2;
    }
}
