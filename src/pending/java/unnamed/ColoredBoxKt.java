/*
 * Composable that draws points over a modifier with a background, inside a restart group that can
 * skip its body. When the body runs, it replaces the colour and count parameters with fixed
 * values. It remembers the draw lambda keyed on the colour and the count 5. The restart lambda
 * captures whatever values the parameters hold at the end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ColoredBoxKt {
    public static final void ColoredBox(Modifier modifier, long backgroundColor, int count, long drawColor, Composer composer, int changed) {
        modifier.getClass();
        Composer composer1 = composer.startRestartGroup(268920985);
        // When the caller left bits 1-3 clear, they are filled from composer.changed(modifier): 4
        // if changed, 2 if not. The body is skipped only if the masked flags equal 1170 and the
        // composer is skipping.
        if(((((changed & 0xe) == 0 ? changed | (composer1.changed(modifier) ? 4 : 2) : changed) | 0xdb0) & 0x16db) == 1170 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        }
        else {
            backgroundColor = ColorInts.fromArgb(4292006617L);
            drawColor = Color2.DEFAULT;
            Modifier backgroundModifier = Backgrounds.background(modifier, backgroundColor, DpValues.DEFAULT);
            Color2 color = new Color2(drawColor);
            Integer countKey = 5;
            composer1.startReplaceableGroup(511388516);
            // The draw lambda is rebuilt only when the colour or the count key differs from the
            // stored value, or when nothing has been remembered yet.
            boolean changedKeys = composer1.changed(color) | composer1.changed(countKey);
            Object remembered = composer1.rememberedValue();
            if(changedKeys || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColorDrawLambda(drawColor);
                composer1.updateRememberedValue(remembered);
            }
            composer1.Z(false);
            WhitePoints.drawPoints(backgroundModifier, ((Function1)remembered), composer1, 0);
            count = 5;
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if(scope == null) {
            return;
        }
        scope.updateScope(new ColoredBoxRestartLambda(modifier, backgroundColor, count, drawColor, changed));
    }
}
