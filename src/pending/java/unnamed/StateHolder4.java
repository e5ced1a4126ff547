/*
 * A ko7 subclass whose a() returns the ComposeState2 that was given to its constructor.
 */
package unnamed;

public final class StateHolder4 extends ko7 {
    public final ComposeState2 state;

    public StateHolder4(ComposeState2 composeState) {
        this.state = composeState;
    }

    @Override // unnamed.ko7
    public final ComposeState2 a() {
        return this.state;
    }
}
