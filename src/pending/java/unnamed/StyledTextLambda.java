/*
 * Compose content that draws text. It reads theme values from a composition local and builds a
 * style from their text style and content color at the captured alpha. When the bold flag is set,
 * it uses a copy of that style carrying the background value. It then passes the color, the style
 * and the content to TextComponents.Text, or skips the group when the composer reports nothing to
 * do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final float alpha;
    public final long color;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
    public final boolean bold;
    public final long background;

    public StyledTextLambda(float alpha, long color, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, boolean isCompact, long timelineMetadata) {
        this.alpha = alpha;
        this.color = color;
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
        this.bold = isCompact;
        this.background = timelineMetadata;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Number) changed).intValue();
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StateFactory key = ThemeLocals.textLocal;
            // The local is consumed twice, once for the style and once for the content color.
            TextStyle2 textStyle = TextStyleFactory.create(((ThemeValues) composer2.consume(key)).textStyle,
                    ((ThemeValues) composer2.consume(key)).contentColor, this.alpha);
            // With bold false the style passes through unchanged; with bold true a copy is made
            // with this.background as its first value.
            TextStyle2 finalStyle = this.bold
                    ? TextStyle2.copy(textStyle, this.background, 0L, null, null, null, 0L, 0,
                    0L, null, null, 16777214)
                    : textStyle;
            TextComponents.Text(this.color, finalStyle, this.content, composer2, 384, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
