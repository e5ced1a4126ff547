/*
 * Function2 that redraws a text block: it calls TextBlockComposables.show with the stored color,
 * text style and inner content, using the composer that Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextBlockContent implements Function2 {
    public final int changed;
    public final Function2 content;
    public final long color;
    public final TextStyle textStyle;

    public TextBlockContent(long color, TextStyle textStyle, Function2 content, int changed) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored changed value before updateChangedFlags; for example, 6
        // becomes 7, while 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextBlockComposables.show(this.color, this.textStyle, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
