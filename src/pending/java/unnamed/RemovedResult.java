/*
 * Holds an nqc reference and renders it as Removed[ref].
 */
package unnamed;

public final class RemovedResult {
    public final nqc ref;

    public RemovedResult(nqc ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
