package unnamed;

/**
 * Receives one event object; the result, if any, is dropped.
 */
public interface Observer {
    void invoke(Object event);
}
