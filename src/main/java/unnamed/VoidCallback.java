/*
 * Functional interface for an action that takes no arguments and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface VoidCallback<HIContext> {
    void execute();
}
