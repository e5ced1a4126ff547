/*
 * Deprecated no-argument callback: implementers put their action in execute, which returns
 * nothing.
 */
package unnamed;

@Deprecated
public interface Callback {
    void execute();
}
