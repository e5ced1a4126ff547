/*
 * Composable lambda that draws the stored icon resource as a 48-size image with the stored text.
 * It skips its body when the changed bits allow it.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabeledTextComposable implements Function3 {
    public final int iconResId;
    public final String text;

    public LabeledTextComposable(int i, String str) {
        this.iconResId = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object colScope, Object composerArg, Object number) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) number;
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear; bit 0 is passed
        // along as well.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier padding = PaddingModifier.size(Modifier.ModifierCompanion.INSTANCE, 48.0f);
            ImageContent.Image(PainterResources_androidKt.painterResource(this.iconResId, composer, 0), this.text, padding, null, null, 0.0f, null, composer, 392, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
