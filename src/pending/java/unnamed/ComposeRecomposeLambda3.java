/*
 * Recompose callback that renders the toggle content again from the captured modifier, content
 * lambda and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda3 implements Function2 {
    public final Function0 content;
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The second int is accepted but not kept.
     */
    public ComposeRecomposeLambda3(int i, int i2, Modifier modifier, Function0 function0, boolean z) {
        this.changed = i;
        this.modifier = modifier;
        this.content = function0;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the stored value, which goes to render as its own argument, these updated flags
        // start from the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ToggleContent.render(this.changed, changedFlags, this.modifier, composer, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
