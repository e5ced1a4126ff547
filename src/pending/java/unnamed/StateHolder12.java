/*
 * Holds one xwa reference, fixed at construction and publicly readable.
 */
package unnamed;

public final class StateHolder12 {

    public final xwa state;

    public StateHolder12(xwa state) {
        super();
        this.state = state;
    }

}
