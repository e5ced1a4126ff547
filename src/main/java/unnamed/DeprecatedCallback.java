/*
 * A deprecated callback contract with one no-argument, no-result execute method.
 */
package unnamed;

@Deprecated
public interface DeprecatedCallback {
    void execute();
}
