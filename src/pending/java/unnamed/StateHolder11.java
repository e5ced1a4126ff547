/*
 * Keeps a current and a previous value in two Compose mutable states with structural equality,
 * both starting at the initial state. setCurrent writes only current, and nothing here writes
 * previous after construction. Callback registration and clear do nothing.
 */
package unnamed;

public final class StateHolder11<S> extends CoroutineTarget {
    public final MutableState current;
    public final MutableState previous;

    public StateHolder11(S initialState) {
        super(5);
        current = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        previous = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final S getCurrent() {
        // Both getters read through a BooleanState cast and return the stored value as S without
        // any check.
        return (S) ((BooleanState) this.current).getValue();
    }

    @Override
    public final S getPrevious() {
        return (S) ((BooleanState) this.previous).getValue();
    }

    @Override
    public final void setCurrent(S value) {
        ((BooleanState) this.current).setValue(value);
    }

    @Override
    public final void registerCallback(SelectionCallback<S> callback) {}

    @Override
    public final void clear() {}
}
