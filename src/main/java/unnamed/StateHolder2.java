/*
 * Holds one ByteArrayWrapper state, fixed at construction and never reassigned.
 */
package unnamed;

public final class StateHolder2 {
    public final ByteArrayWrapper state;

    public StateHolder2(ByteArrayWrapper initialState) {
        this.state = initialState;
    }
}
