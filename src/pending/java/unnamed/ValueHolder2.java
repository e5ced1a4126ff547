/*
 * Holds one WinnersSource, set once at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final WinnersSource value;

    public ValueHolder2(WinnersSource value) {
        super();
        this.value = value;
    }

}
