/*
 * Supplier that on each get reads the labels held by the ScreenHolder, passes them through
 * NullChecks.requireNonNull and returns them.
 */
package unnamed;

public final class NonNullProvider implements ResultProvider {
    public final ScreenHolder source;

    public NonNullProvider(ScreenHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        LabelSet labels = source.labels;
        NullChecks.requireNonNull(labels);
        return labels;
    }
}
