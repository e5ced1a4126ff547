/*
 * Holds a single flag, enabled, fixed once at construction.
 */
package unnamed;

public final class ConverterSpec {
    public final boolean enabled;

    public ConverterSpec(boolean enabled) {
        this.enabled = enabled;
    }
}
