/*
 * Supplies a TaskId from its single method, createStyle.
 */
package unnamed;

public interface ValueProvider3 {
    TaskId createStyle();
}
