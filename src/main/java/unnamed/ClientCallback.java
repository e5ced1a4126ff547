package unnamed;

/**
 * A client whose callback ScheduledRunnable hands on to when it runs.
 */
public interface ClientCallback {
    void invokeCallback();
}
