/*
 * A Compose restart lambda that runs PageComposables.NavigationButton again with the captured
 * NavigationItem and click action. The Composer arrives as the first argument, and the captured
 * flags, with bit 1 set, pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer5 implements Function2 {
    public final NavigationItem modifier;
    public final Function0 action;
    public final int flags;

    public ContentRenderer5(NavigationItem modifier, Function0 action, int flags) {
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer1 = (Composer) object;
        ((Number) object2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PageComposables.NavigationButton(this.modifier, this.action, composer1, changedFlags);
        return Unit.INSTANCE;
    }
}
