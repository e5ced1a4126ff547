/*
 * Compose content wrapper that provides a content alpha through a composition local and then draws
 * the given content. An explicit icon value is used when present; otherwise the alpha of the
 * captured color is used. Each branch uses its own replace group key, so switching between a null
 * and a non-null value replaces the group rather than reusing it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class OptionalIconLambda implements Function2 {
    public final Float icon;
    public final Function2<Composer, Integer, Unit> content;
    public final long color;

    public OptionalIconLambda(long color, Float icon, Function2 content) {
        this.icon = icon;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs unless the flags show an unchanged call (value 2 in the low two bits) that the
        // composer may skip; bit 0 is passed on.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2<Composer, Integer, Unit> content = this.content;
            Float icon = this.icon;
            if (icon != null) {
                composer.startReplaceGroup(1484860324);
                // The provided value applies only to content drawn inside this provider.
                CompositionLocalKt.CompositionLocalProvider(ContentAlphaProvider.local.provides(icon), content, composer, 8);
                composer.endReplaceGroup();
            } else {
                // Without an explicit value, the alpha of the color is used.
                composer.startReplaceGroup(1485059902);
                CompositionLocalKt.CompositionLocalProvider(ContentAlphaProvider.local.provides(Color2.alphaOf(this.color)), content, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
