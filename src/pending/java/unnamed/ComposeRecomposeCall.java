/*
 * Restart lambda that Compose calls to recompose one render call. It replays owner.render with the
 * index, title, style and defaults captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeCall implements Function2 {
    public final ComposeOwner owner;
    public final int index;
    public final String title;
    public final ComposeOwner.Style style;
    public final int changed;
    public final int defaults;

    public ComposeRecomposeCall(ComposeOwner owner, int index, String title, ComposeOwner.Style style, int changed, int defaults) {
        this.owner = owner;
        this.index = index;
        this.title = title;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public final Object invoke(Object composer, Object intValue$iv) {
        Composer currentComposer = (Composer) composer;
        ((Integer) intValue$iv).intValue();
        // ORing in 1 before updateChangedFlags is the usual Compose way of marking a forced
        // recomposition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        owner.render(index, title, style, currentComposer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
