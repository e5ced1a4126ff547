/*
 * Composable lambda that draws a chip button. The button's label comes from a string resource and
 * its color from the app color theme. Clicks are forwarded to the captured onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable2 implements Function2 {
    public final Function0 onClick;

    public ButtonComposable2(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument carries change flags. Their low bits decide whether the body runs
        // here or the else branch runs instead.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            String text = StringResolver_androidKt.stringResource(composer, 2132017719);
            long j = ((Spacing) composer.O(ThemeKeys.localAppColors)).color;
            Function0 function0 = this.onClick;
            boolean changedInstance = composer.M(function0);
            Object rememberedValue = composer.y();
            if (changedInstance || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                // A new ActionRunner13 around onClick is built only on this branch. Otherwise the
                // remembered object is reused, so the button keeps the same click handler instance
                // between calls.
                rememberedValue = new ActionRunner13(function0, 1);
                composer.s(rememberedValue);
            }
            ButtonComponents.ChipButton(null, text, false, j, 0L, null, (Function0) rememberedValue, false, composer, 0, 181);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
