package unnamed;

/**
 * Takes values sent to it.
 */
public interface ValueChannel {
    void send(Object value);
}
