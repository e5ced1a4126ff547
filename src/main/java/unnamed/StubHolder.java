/*
 * Final ResettableState subclass whose onTick override never returns normally.
 */
package unnamed;

public final class StubHolder extends ResettableState {
    @Override // unnamed.ResettableState
    public final void onTick() {
        throw null;
    }
}
