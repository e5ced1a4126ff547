/*
 * A Compose restart lambda that runs CaptionComposableKt.caption again with the captured modifier,
 * the two strings and the long value. The Composer arrives as the first argument, and the second
 * argument is read as an int but not otherwise used. Bit 1 is set in the captured flags before
 * they pass through updateChangedFlags, and mask is passed on unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable2 implements Function2 {
    public final Modifier style;
    public final String label;
    public final String contentDescription;
    public final long tag;
    public final int flags;
    public final int mask;

    public TextComposable2(Modifier style, String string2, String string3, long l4, int i5, int i6) {
        this.style = style;
        this.label = string2;
        this.contentDescription = string3;
        this.tag = l4;
        this.flags = i5;
        this.mask = i6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer1 = (Composer) object;
        ((Number) object2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CaptionComposableKt.caption(this.style, this.label, this.contentDescription, this.tag, composer1, changedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
