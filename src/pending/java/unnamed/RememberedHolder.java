/*
 * Holds a gesture source and an IntValueState obtained from the Compose runtime's g.a with
 * argument 0.
 */
package unnamed;

public final class RememberedHolder {
    public final GestureSource source;
    public final IntValueState state;

    public RememberedHolder(GestureCallback source) {
        super();
        this.source = source;
        state = androidx.compose.runtime.g.a(0);
    }
}
