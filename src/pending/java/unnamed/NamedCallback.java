/*
 * Label provider that returns the label given to its constructor; attach leaves the LabelTarget
 * untouched.
 */
package unnamed;

public final class NamedCallback implements LabelProvider {
    public final String label;

    public NamedCallback(String label, int flags) {
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void attach(LabelTarget target) {
    }

    public static final class Marker {
    }
}
