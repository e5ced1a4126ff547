package unnamed;

/**
 * Can be passed wherever a ListenerEvent is required without affecting any listener.
 */
public final class NullSafeCallback implements Observable2.ListenerEvent {
    @Override
    public final void invoke(Object listener) {
        // Nothing is dispatched to the listener.
    }
}
