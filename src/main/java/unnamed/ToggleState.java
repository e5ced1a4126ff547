/*
 * Immutable pair of an enabled flag and a count; DEFAULT is disabled with count zero.
 */
package unnamed;

public final class ToggleState {
    public final boolean enabled;
    public final int count;

    public ToggleState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public static final ToggleState DEFAULT = new ToggleState(false, 0);
}
