/*
 * Compose restart lambda that calls ActionButtonsKt.SmallActionButton again with the text, click
 * handler, modifier, enabled flag, colors and int captured when it was built. The int passed to
 * invoke is read and ignored. The changed flags are rebuilt from the stored $paddingEnd value each
 * time, so a recomposition repeats the original call with fresh flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final ActionButtonColors $backgroundColor;
    public final boolean $enabled;
    public final mae $modifier;
    public final Function0 $onClick;
    public final int $paddingEnd;
    public final int $paddingStart;
    public final String $text;

    public ContentBlock(String str, Function0 function0, mae modifier, boolean z, ActionButtonColors colors, int i2, int i3) {
        this.$text = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$backgroundColor = colors;
        this.$paddingStart = i2;
        this.$paddingEnd = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, the second an int that this lambda does not use.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit marks the call as forced, so the recomposed SmallActionButton
        // runs rather than skipping.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.$paddingEnd | 1);
        ActionButtonsKt.SmallActionButton(this.$text, this.$onClick, this.$modifier, this.$enabled, this.$backgroundColor, this.$paddingStart, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
