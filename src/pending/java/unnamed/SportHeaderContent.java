/*
 * Composable lambda that draws a sport's icon followed by a caret-down icon, both tinted with the
 * same colour through a blend-mode colour filter. Only the sport icon gets the accessibility text.
 * The caret has no description and is padded 4.0f on one side.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SportHeaderContent implements
        Function3 {
    public final JalriliaSport sport;

    public final long color;

    public SportHeaderContent(JalriliaSport jalriliaSport, long j) {
        sport = jalriliaSport;
        color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2,
                               Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The mask 17 keeps bits 0 and 4. For example, intValue 16 passes false and 0 to
        // shouldExecute, while 17 passes true and 1. When it returns false, nothing is drawn and
        // the group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ImageComposables.image(PainterResources_androidKt.painterResource(sport.iconRes, composer, 0),
                    SptcClickable.getAccessibilityString(composer, R.string.accessibility_sport),
                    null, null, null, 0.0f, new BlendModeColorFilter(color,
                            5), composer, 8, 60);
            Modifier padding = ModifiersKt.padding(
                    Modifier.Modifier.Companion,
                    4.0f, 0.0f, 0.0f, 0.0f);
            ImageComposables.image(PainterResources_androidKt.painterResource(R.drawable.caret_down, composer, 0),
                    null, padding, null, null, 0.0f,
                    new BlendModeColorFilter(color,
                            5), composer, 440, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
