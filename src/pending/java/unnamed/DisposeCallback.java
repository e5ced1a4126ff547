/*
 * Disposes a value by casting it to VoidAction and running it.
 */
package unnamed;

public final class DisposeCallback implements ListenerKey.Callback {

    @Override
    public final void dispose(Object p0) {
        ((VoidAction) p0).run();
    }
}
