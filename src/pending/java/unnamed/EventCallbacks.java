/*
 * ServiceCallback that adds started, finished and failed notifications, each passing a Listener
 * and the event name.
 */
package unnamed;

public interface EventCallbacks extends ServiceCallback {
    void onStarted(Listener listener, String eventName);
    void onFinished(Listener listener, String eventName);
    void onFailed(Listener listener, String eventName);
}
