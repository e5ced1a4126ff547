/*
 * Functional interface with one method that takes no arguments and returns an Object.
 */
package unnamed;

@FunctionalInterface
public interface Producer<HIChartContext, String> {
    Object apply();
}
