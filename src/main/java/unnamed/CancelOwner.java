package unnamed;

/**
 * Holds the cancel listener; lock guards reads and writes of listener.
 */
public class CancelOwner {
    public final Object lock = new Object();
    public CancelListener2 listener;
}
