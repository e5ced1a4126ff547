/*
 * Composable lambda that forwards its captured tabs, modifier, start and end content, style and
 * colors to DialogComponents.TextCard. It skips rendering when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ShellContent implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> endContent;
    public final Modifier modifier;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> startContent;
    public final TimelineFactory style;
    public final ComposableLambda tabs;

    public ShellContent(ComposableLambda tabs, Modifier modifier, Function2 startContent, Function2 endContent, TimelineFactory style, long backgroundColor, long contentColor) {
        this.tabs = tabs;
        this.modifier = modifier;
        this.startContent = startContent;
        this.endContent = endContent;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 forces execution, and (changed & 3) == 2 means nothing changed; the composer skips
        // only in that case.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            long contentColor = this.contentColor;
            // All captured values are passed unchanged and the changed mask is 0, so TextCard
            // compares each argument itself.
            DialogComponents.TextCard(this.tabs, this.modifier, this.startContent, this.endContent, this.style, this.backgroundColor, contentColor, composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
