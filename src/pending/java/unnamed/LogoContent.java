/*
 * Column content lambda that, on its drawing path, shows a painter loaded from a resource id with
 * a padding of 150 and a BlendModeColorFilter built from Color2.TINT. On the other path it calls
 * composer.G instead.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LogoContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 column = (ComposeModifierFactory2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass is a null check on the column receiver.
        column.getClass();
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Painter painter = PainterResources_androidKt.painterResource(2131231782, composer, 0);
            // The padding of 150 is applied through PaddingModifier.padding on the empty companion
            // Modifier.
            Modifier modifier = PaddingModifier.padding(Modifier.ModifierCompanion.INSTANCE, 150.0f);
            long tint = Color2.TINT;
            // "Jalrilia" is the content description read by accessibility services. The filter
            // applies TINT to the image.
            ImageContentKt.Image(painter, "Jalrilia", modifier, null, null, 0.0f, new BlendModeColorFilter(tint, 5), composer, 1573304, 56);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
