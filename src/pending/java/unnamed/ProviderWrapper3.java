/*
 * Provider that wraps the stored ValueInterpolator in a new InterpolatedValue on each provide()
 * call.
 */
package unnamed;

public final class ProviderWrapper3<T> implements Provider2<T> {
    public final ValueInterpolator source;

    public ProviderWrapper3(ValueInterpolator valueInterpolator) {
        this.source = valueInterpolator;
    }

    @Override // unnamed.Provider2
    public final InterpolatedValue provide() {
        return new InterpolatedValue<>(source);
    }
}
