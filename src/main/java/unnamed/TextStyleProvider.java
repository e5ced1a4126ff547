/*
 * Stateless composable function, shared through INSTANCE, that returns the TextStyle currently
 * provided through LocalTextStyle.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextStyleProvider implements Function2 {

    public static final TextStyleProvider INSTANCE = new TextStyleProvider();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The start and end replace-group calls must stay paired around the consume call, with
        // this same constant key on every composition.
        composer.startReplaceGroup(-333154667);
        androidx.compose.ui.text.TextStyle textStyle = composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
        composer.endReplaceGroup();
        return textStyle;
    }
}
