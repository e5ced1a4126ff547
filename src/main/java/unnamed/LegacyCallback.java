/*
 * Completion callback with no arguments: onDone reports only that work finished.
 */
package unnamed;

@kotlin.Deprecated(message = "Use Result<T> to handle the result.")
public interface LegacyCallback {

    void onDone();
}
