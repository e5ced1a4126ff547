/*
 * Composable slot content with a Tagged receiver that draws an icon from a drawable resource and
 * then a text label. Both use Color2.contentColor, and the label takes the bodyMedium style from
 * the Typography supplied by LocalTypography.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

public final class LabelledIconContent implements Function3 {

    public final int iconRes;

    public final String label;

    public LabelledIconContent(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Tagged tagged = (Tagged) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Only null-checks the receiver, which is otherwise unused.
        tagged.getClass();
        // The first argument is false only when (changed & 17) equals 16. For example, changed 16
        // gives 16, so the composer may skip and jump to the group end. Changed 17 gives 17, so
        // execution is forced.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(this.iconRes, composer, 0);
            long color = Color2.contentColor;
            PainterImages.PainterImage(painter, null, null, color, composer, 3128, 4);
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.local)).bodyMedium;
            TextComposable.Text(this.label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
