/*
 * Supplies a new ChartState on each invoke, built from the captured enabled flag and spring spec
 * plus fixed defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChartStateFactory implements Function0 {

    public final boolean enabled;

    public final AnchoredSpringSpec springSpec;

    public ChartStateFactory(boolean enabled, AnchoredSpringSpec springSpec) {
        this.enabled = enabled;
        this.springSpec = springSpec;
    }

    @Override
    public final Object invoke() {
        AnimationSpec spec;
        // The default spec from BoundsProvider fills two arguments, and mode, the float 0 and
        // false are constants, so only enabled and springSpec differ between factories.
        return new ChartState(this.enabled, spec = BoundsProvider.INSTANCE.defaults.spec, spec, ChartDefaults.Mode.DEFAULT, this.springSpec, 0.0f, false);
    }
}
