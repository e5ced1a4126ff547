/*
 * A composable wrapper that ignores its second argument and renders ComposeScreens3.ListSection
 * from the five captured values, with flags from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 implements Function2 {
    public final boolean enabled;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Function1 onRender;

    /**
     * The trailing int parameter is not stored.
     */
    public ContentLambda15(boolean enabled, List items, Function1 onItemClick, Function1 onSelect, Function1 onRender, int i) {
        this.enabled = enabled;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onRender = onRender;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go in constructor order, followed by the composer and the flags.
        ComposeScreens3.ListSection(this.enabled, this.items, this.onItemClick, this.onSelect, this.onRender, composer, changedFlags);
        return Unit.a;
    }
}
