/*
 * Restart lambda that re-invokes AvatarLabel with the arguments captured at its first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable3 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float size;
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;

    public LabelComposable3(Modifier modifier, String str, float f, long j, long j2, int i) {
        this.modifier = modifier;
        this.text = str;
        this.size = f;
        this.backgroundColor = j;
        this.contentColor = j2;
        // changed holds the caller's change flags, reused on every re-invocation.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second is unboxed and otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags before
        // AvatarLabel runs again with the same modifier, text, size and colours.
        AvatarCompose.AvatarLabel(this.modifier, this.text, this.size, this.backgroundColor, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
