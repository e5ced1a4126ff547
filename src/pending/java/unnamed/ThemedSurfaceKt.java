package unnamed;

import androidx.compose.runtime.Composer;

public final class ThemedSurfaceKt {
    public static final void ThemedSurface(ContentModel contentModel, Composer composer, int i) {
        int i2;
        androidx.compose.runtime.c c2 = composer.j(1642175075);
        // When the caller has not said whether contentModel changed, compare it here: 4 means
        // changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (c2.M(contentModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Work is skipped only when the argument is unchanged and the composer allows skipping;
        // otherwise the surface is rebuilt.
        if ((i2 & 3) != 2 || !c2.k()) {
            long a = ColorShades.copy(ContentModelColors.background(contentModel, c2), 14, 0.2f);
            c2.N(-208584325);
            float density = ((DensityScope2) c2.O(AppCompositionLocals.density)).toSp(ProvidedStyleKt.withDefaults(ProvidedStyleKt.resolveStyle(contentModel, c2)).spacing.amount);
            c2.Z(false);
            BaseModifier j2 = SizeModifiers.fillHeight(SizeModifiers.fillWidth(ModifiersKt.padFourSidesDefault(BaseModifier.Companion.INSTANCE, 0.0f, density, 0.0f, density, 5), 1.0f), 1.0f);
            ColumnMeasurePolicyFactory.layout(Backgrounds.background(j2, a, PlainShape.INSTANCE), c2, 0);
        } else {
            c2.G();
        }
        androidx.compose.runtime.f scope = c2.b0();
        if (scope != null) {
            // Registers a restart with the same model and flags so this function can recompose on
            // its own.
            scope.d = new ContextHolder4(contentModel, i);
        }
    }
}
