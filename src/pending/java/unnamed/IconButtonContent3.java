/*
 * Composable content lambda that draws a labeled action button with a drawable painter and 4-unit
 * padding on every side. The click handler is an IconClickCallback built from colors and icon. The
 * composer remembers it and rebuilds it only when either instance changes.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent3 implements Function2 {
    public final jl5 colors;
    public final SessionViewModel icon;

    public IconButtonContent3(jl5 colorTokens, SessionViewModel iconSpecifier) {
        this.colors = colorTokens;
        this.icon = iconSpecifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int intValue = ((Number)obj2).intValue();
        int i = 0;
        int i2 = intValue &3;
        // Skips to composer.skipToGroupEnd() only when the low two bits of the mask equal 2 and composer.getSkipping() is
        // true.
        if (i2 != 2 || !composer.getSkipping()) {
            Painter painterResource = PainterResources_androidKt.painterResource(2131231984, composer, i);
            tog paddingValues = new tog(4.0f, 4.0f, 4.0f, 4.0f);
            // This call is paired with composer.endReplaceGroup() below. The remembered-callback lookup must
            // stay between them.
            composer.startReplaceGroup(-1916291818);
            // The non-short-circuit | makes both changedInstance checks run every time, so each
            // one records its current value in the composer.
            boolean changed = composer.changedInstance(colors) | composer.changedInstance(icon);
            Object thisFrameValue = composer.rememberedValue();
            // Otherwise the callback remembered in the previous composition is reused, so the
            // button keeps the same callback instance.
            if (changed || thisFrameValue == Composer.Companion.a) {
                thisFrameValue = new IconClickCallback(colors, icon);
                composer.updateRememberedValue(thisFrameValue);
            }
            Function0 onClickCallback = (Function0) thisFrameValue;
            composer.endReplaceGroup();
            // The remembered callback is the first argument and the painter and padding fill their
            // slots. The other arguments are left null, false or zero.
            ActionButtonsKt.LabeledActionButtonDefaults(onClickCallback, null, null, painterResource, null, false, null, null, paddingValues, null, 0, null, composer, 0, 6, 15350);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
