/*
 * Restart lambda that replays an ItemGrid call with the captured modifier, index, paddings, items,
 * selection callback and composable lambda, so the grid can recompose on its own.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SceneContentLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final float startPadding;
    public final float endPadding;
    public final List items;
    public final Function1 onSelect;
    public final ComposableLambda colors;
    public final int changed;
    public final int changedDefault;

    public SceneContentLambda(Modifier modifier, int number, float f, float f2, List list, Function1 function1, ComposableLambda composableContent4, int $changed, int $default) {
        this.modifier = modifier;
        this.index = number;
        this.startPadding = f;
        this.endPadding = f2;
        this.items = list;
        this.onSelect = function1;
        this.colors = composableContent4;
        this.changed = $changed;
        this.changedDefault = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the recorded changed flags before updateChangedFlags. The default flags
        // go through as recorded, so the same parameters keep their defaults, and the incoming
        // integer is only null-checked.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ItemGridKt.ItemGrid(this.modifier, this.index, this.startPadding, this.endPadding, this.items, this.onSelect, this.colors, composer, changed2, this.changedDefault);
        return Unit.INSTANCE;
    }
}
