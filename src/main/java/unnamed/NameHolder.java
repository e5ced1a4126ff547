/*
 * Immutable holder for a single label string set at construction.
 */
package unnamed;

public final class NameHolder {
    public final String label;
    
    public NameHolder(final String label) {
        this.label = label;
    }
}
