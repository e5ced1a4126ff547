/*
 * Declares a no-argument callback marked with Kotlin's Deprecated annotation.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface DeprecatedCallback2 {
    void run();
}
