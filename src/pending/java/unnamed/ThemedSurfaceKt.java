/*
 * Composable that lays out a column filling its width and height. Its background is the content
 * model's background colour passed through ColorShades.copy with 0.2, and two of its padding sides
 * use the style spacing converted by the current density scope. It follows the restart-group
 * pattern and registers itself to rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class ThemedSurfaceKt {
    public static final void ThemedSurface(ContentModel contentModel, Composer composer, int i) {
        int i2;
        Composer c2 = composer.startRestartGroup(1642175075);
        // When bits 6 of the incoming flags are clear, the change state of contentModel is checked
        // here: 4 if it changed, 2 if not.
        if ((i & 6) == 0) {
            i2 = (c2.changed(contentModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the parameter is marked unchanged (low bits equal 2) and
        // the composer allows skipping.
        if ((i2 & 3) != 2 || !c2.getSkipping()) {
            long a = ColorShades.copy(ContentModelColors.background(contentModel, c2), 14, 0.2f);
            c2.startReplaceGroup(-208584325);
            float density = ((DensityScope2) c2.consume(AppCompositionLocals.density)).toSp(ProvidedStyleKt.withDefaults(ProvidedStyleKt.resolveStyle(contentModel, c2)).spacing.amount);
            c2.endReplaceGroup();
            BaseModifier j2 = PaddingModifier.fillMaxHeight(PaddingModifier.fillMaxWidth(ModifiersKt.padFourSidesDefault(BaseModifier.Companion.INSTANCE, 0.0f, density, 0.0f, density, 5), 1.0f), 1.0f);
            ColumnMeasurePolicyFactory.layout(Backgrounds.background(j2, a, PlainShape.INSTANCE), c2, 0);
        } else {
            c2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextHolder4(contentModel, i));
        }
    }
}
