/*
 * Two remember-style composable helpers build fling and snap configuration objects and cache them
 * in the composer's remembered slot, so recompositions get the same instance until an input
 * changes. Each opens two nested replace groups and closes both before returning. Bits in defaults
 * select default values for omitted arguments, and bits in changed tell whether an argument is
 * already known to be changed or unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeModifierFactory {
    /**
     * The config is rebuilt when any input differs or when the stored slot equals
     * Composer.Companion.getEmpty(). Otherwise the stored instance is returned.
     */
    public static final FlingConfig rememberFlingConfig(AnimationSpecHolder spec, float value, DrawingOperations operations, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1758327728);
        // Bit 4 of defaults means operations was omitted, so DrawingOperations.Defaults.DEFAULT is
        // used instead.
        DrawingOperations resolvedOperations = (defaults & 4) != 0 ? DrawingOperations.Defaults.DEFAULT : operations;

        composer.startReplaceGroup(-1224400529);
        // The 0x70 bits of changed decide for value: with 0 the composer is asked (0^0x30=48>32);
        // with 0x20 the value counts as changed through the second test; with 0x10 or 0x30 it
        // counts as unchanged and composer.changed(value) is skipped.
        boolean invalid = composer.changed(spec) | composer.changed(resolvedOperations)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(value) || (changed & 0x30) == 32);
        EasingCurve curve = EasingCurve.defaultCurve;
        boolean invalidWithCurve = invalid | composer.changed(curve);
        AnimationSpecHolder fallbackSpec = AnimationSpecHolder.defaultSpec;
        // The curve, fallback spec, 0.0F and null are fixed here, yet they are still passed
        // through composer.changed, so they take part in the invalidation check.
        boolean invalidAll = invalidWithCurve | composer.changed(fallbackSpec) | composer.changed(0.0F) | composer.changed(null);
        Object remembered = composer.rememberedValue();
        if (invalidAll || remembered == Composer.Companion.getEmpty()) {
            FlingConfig created = new FlingConfig(spec, value, resolvedOperations, curve, fallbackSpec, 0.0F);
            // Storing the new instance in the slot is what lets the next composition return it
            // without rebuilding.
            composer.updateRememberedValue(created);
            remembered = created;
        }
        FlingConfig result = (FlingConfig) remembered;

        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Defaults bits 4, 8 and 0x10 replace curve, adapter and factor with defaultCurve, defaultSpec
     * and 0.0F; unlike the fling helper, operations has no default and is used as given.
     */
    public static final SnapConfig rememberSnapConfig(AnimationSpecHolder spec, DrawingOperations operations, EasingCurve curve, AnimationSpecHolder adapter, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-925308198);
        EasingCurve resolvedCurve = (defaults & 4) != 0 ? EasingCurve.defaultCurve : curve;
        AnimationSpecHolder resolvedAdapter = (defaults & 8) != 0 ? AnimationSpecHolder.defaultSpec : adapter;
        // There is no factor parameter: factor is 2.0F unless bit 0x10 of defaults is set.
        float factor = (defaults & 0x10) != 0 ? 0.0F : 2.0F;

        composer.startReplaceGroup(-1224400529);
        // Curve uses the 0x380 bits and factor uses the 0xe000 bits, under the same rule as value
        // above. For example, curve bits 0x100 give 0x80=128, not above 256, but
        // (changed&0x180)==256 holds, so the curve counts as changed without asking the composer.
        boolean invalid = composer.changed(spec) | composer.changed(operations)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(resolvedCurve) || (changed & 0x180) == 256)
                | composer.changed(resolvedAdapter)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(factor) || (changed & 0x6000) == 16384)
                | composer.changed(null);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            SnapConfig created = new SnapConfig(spec, operations, resolvedCurve, resolvedAdapter, factor);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SnapConfig result = (SnapConfig) remembered;

        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return result;
    }
}
