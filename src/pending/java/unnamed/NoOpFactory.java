/*
 * A factory that ignores its entry and returns the static field qc8.a on every call.
 */
package unnamed;

public final class NoOpFactory implements Factory2 {

    @Override // unnamed.Factory2
    public final ObservableHolder create(o70 entry) {
        return qc8.a;
    }
}
