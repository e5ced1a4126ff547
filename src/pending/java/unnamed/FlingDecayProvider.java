/*
 * Supplies a single SpringCurve, built once with 0.01 as its third argument.
 */
package unnamed;

public final class FlingDecayProvider implements AnimationCurveProvider {
    public final SpringCurve decay;

    public FlingDecayProvider(float f, float f2) {
        this.decay = new SpringCurve(f, f2, 0.01f);
    }

    @Override // unnamed.AnimationCurveProvider
    public final FloatAnimationCurve get(int i) {
        // The index is ignored, and every call returns that same instance.
        return this.decay;
    }
}
