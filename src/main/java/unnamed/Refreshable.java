/*
 * Adds a refresh operation to the ContentSpecHolder contract.
 */
package unnamed;

public interface Refreshable extends ContentSpecHolder {
    void refresh();
}
