/*
 * Composable that draws the icon resource iconResId tinted with colorInt, inside padding taken
 * from the spacing token for 24.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class IconContent implements Function2 {
    public final long colorInt;
    public final Integer iconResId;

    public IconContent(Integer iconResId, long colorInt) {
        this.iconResId = iconResId;
        this.colorInt = colorInt;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int changed = (Integer) $changed;
        // Low bits of changed equal to 2 mean the caller reports no change, in which case the
        // composer may skip to the group end instead of drawing.
        if ($composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The replace group opened here is closed by endReplaceGroup on this branch only.
            $composer2.startReplaceGroup(428194940);
            // iconResId must be non-null; unboxing a null here throws NullPointerException.
            int resId = iconResId.intValue();
            float size = SpacingTokens.getSpacing($composer2, 24);
            Modifier modifier = PaddingModifier.pad(Modifier.Companion, size);
            long tint = colorInt;
            PainterImages.PainterImage(PainterResources_androidKt.painterResource(resId, $composer2, 0), null, modifier, tint, $composer2, 56, 0);
            $composer2.endReplaceGroup();
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
