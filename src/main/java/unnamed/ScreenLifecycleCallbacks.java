/*
 * Three callbacks, for the start, stop and destroy events.
 */
package unnamed;

public interface ScreenLifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
