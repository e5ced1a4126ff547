/*
 * Composable content that draws a chip button labelled with a resolved string resource and
 * coloured with textColor from the LocalSpacing theme value. Clicking runs a kind-1
 * SwitchedCallback wrapping onClick and intent. The composer remembers it and rebuilds it only
 * when either changes. When composer.r returns false, composer.G is called instead of drawing.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntentButtonContent implements Function2 {
    public final Function1 onClick;
    public final Intent intent;

    public IntentButtonContent(Function1 onClick, Intent intent) {
        this.onClick = onClick;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int intValue = (Integer) obj2;

        // composer.r receives the mask's low bit and whether its low two bits differ from 2.
        // Example: a mask of 6 passes 0 and false, and a mask of 3 passes 1 and true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            String label = StringResolver.resolve(composer, 2132018439);
            long textColor = ((Spacing)composer.O(ThemeKeys.LocalSpacing)).textColor;

            // Both checks use | so each one runs and records its input, even when the first
            // already reports a change.
            boolean changed = composer.M(onClick) | composer.z(intent);
            Object thisFrameValue = composer.y();

            if (changed || thisFrameValue == Composer.Companion.a) {
                thisFrameValue = new SwitchedCallback(1, onClick, intent);
                composer.s(thisFrameValue);
            }

            Function0 onClickCallback = (Function0)thisFrameValue;

            ButtonComponents.ChipButton(mae.a.b, label, false, textColor, 0L, null,
                    onClickCallback, false, composer, 0, 180);
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
