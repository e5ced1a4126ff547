/*
 * Marks a modifier element that can be asked to refresh.
 */
package unnamed;

public interface Refreshable2 extends Modifier.Element {
    void refresh();
}
