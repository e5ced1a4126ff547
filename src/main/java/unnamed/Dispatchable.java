package unnamed;

/**
 * An interface for a dispatchable object.
 */
public interface Dispatchable {
    /**
     * Dispatches this object.
     */
    void dispatch();
}
