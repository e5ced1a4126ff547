/*
 * Disposable that marks a PinnableItem as disposed by setting its flag; calling dispose again just
 * writes true once more.
 */
package unnamed;

public final class DisposableFlag implements Disposable2 {
    public final PinnableItem session;

    public DisposableFlag(PinnableItem session) {
        this.session = session;
    }

    @Override
    public final void dispose() {
        this.session.disposed = true;
    }
}
