/*
 * Composable content lambda that draws nested content under a label text style and a fixed content
 * color. When the composer runs it, it reads labelLarge from the ambient typography. It then wraps
 * the state and content in a remembered PaddedContentLambda and passes style, color and wrapper to
 * ContentStyleProvider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ButtonGroupLambda implements Function2 {
    public final long color;
    public final ButtonColors3 state;
    public final Function3<ColumnScope, Composer, Integer, Unit> content;

    public ButtonGroupLambda(long color, ButtonColors3 state, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content) {
        this.color = color;
        this.state = state;
        this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // A value of 2 in the low two bits of the changed mask lets the composer skip this group;
        // bit 0 is passed along so the composer can still force it to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.local)).labelLarge;
            // The fixed key with rememberComposableLambda keeps one lambda instance across
            // recompositions, so children are not invalidated needlessly.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(417635459, true, new PaddedContentLambda(state, this.content), composer, 54);
            ContentStyleProvider.provide(color, textStyle, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
