/*
 * Function2 that re-invokes ChoiceRow.Content with the arguments captured at construction, taking
 * the Composer as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceRowLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final boolean selected;
    public final SessionViewModel colors;
    public final MutableState shape;
    public final ComposableLambda content;

    public ChoiceRowLambda(boolean selected, SessionViewModel colors, MutableState shape, Modifier modifier, ComposableLambda content, int changedFlags) {
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked. Bit 0 is or-ed into the stored flags, and the
        // result passes through updateChangedFlags before the call.
        ChoiceRow.Content(this.selected, this.colors, this.shape, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
