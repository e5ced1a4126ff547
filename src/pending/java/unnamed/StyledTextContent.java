/*
 * Function2 that takes a Composer and an Integer and calls TextStyleProvider.provide with the
 * captured colour, style and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final long color;
    public final TextStyle2 style;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextContent(long j, TextStyle2 textStyle2, Function2 function2, int i, int i2) {
        this.color = j;
        this.style = textStyle2;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changedFlags before updateChangedFlags, so stored 4
        // becomes 5; defaultFlags are passed through as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStyleProvider.provide(this.color, this.style, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
