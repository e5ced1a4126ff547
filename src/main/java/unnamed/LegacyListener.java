/*
 * Declares a deprecated callback, onTriggered, that takes no arguments and returns nothing.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface LegacyListener {
    void onTriggered();
}
