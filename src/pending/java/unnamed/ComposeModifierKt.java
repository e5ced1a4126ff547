/*
 * Modifier helper driven by the debug flag in DebugLocals. When the flag is on, it adds a
 * DebugBorderElement built from the debug config, the DEBUG border style and a remembered
 * color-drawing lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ComposeModifierKt {
    public static final Modifier applyDebugBorder(Modifier modifier, Color2 extraColor, Composer composer, int changed, int defaults) {
        // Bit 0 of defaults means the caller omitted extraColor, so it becomes null.
        if ((defaults & 1) != 0) {
            extraColor = null;
        }
        if ((Boolean) composer.consume(DebugLocals.enabled)) {
            composer.startReplaceGroup(-2079678605);
            DebugConfig config = (DebugConfig) composer.consume(DebugLocals.config);
            // Bits 4 to 6 of changed describe extraColor. The value 0x20 marks it as different, so
            // the lambda is rebuilt. The value 0x00 is uncertain, so composer.changed decides. The
            // value 0x10 keeps the remembered lambda.
            int invalid = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(extraColor) || (changed & 0x30) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColorDrawLambda(extraColor, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function = (Function1) remembered;
            BorderStyle debugBorder = BorderStyle.DEBUG;
            Modifier result = modifier.then(new DebugBorderElement(config, debugBorder, function));
            composer.endReplaceGroup();
            return result;
        }
        composer.startReplaceGroup(-2079493535);
        composer.endReplaceGroup();
        // Without the debug flag only the default background is applied.
        return Backgrounds.background(modifier, ColorScheme3.defaultBackground, DpValues.DEFAULT_SHAPE);
    }
}
