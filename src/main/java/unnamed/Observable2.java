package unnamed;

/**
 * Holder of the callback types that R8 gathered under one name. Only the listener of an event
 * (an Event2) is written here, for the classes the build compiles that implement it.
 */
public final class Observable2 {
    private Observable2() {
    }

    /** Called with the event (an Event2) it listens for. */
    public interface Listener {
        void invoke(Object event);
    }
}
