/*
 * A callback contract that receives a ScreenLifecycleCallbacks instance on attach and again on
 * detach.
 */
package unnamed;

public interface ScreenLifecycleListener {
    void onAttached(ScreenLifecycleCallbacks callbacks);

    void onDetached(ScreenLifecycleCallbacks callbacks);
}
