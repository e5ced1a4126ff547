/*
 * Three boolean status queries an implementation answers: ready, connected and enabled.
 */
package unnamed;

public interface FeatureFlags2 {
    boolean isReady();

    boolean isConnected();

    boolean isEnabled();
}
