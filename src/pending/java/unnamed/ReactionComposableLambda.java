/*
 * Adapts one reaction item into a two-argument composable function. The constructor stores the
 * kind, selection callback, modifier and flags, and each invoke passes them with the given
 * Composer to ReactionViews.ReactionItem, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReactionComposableLambda implements Function2 {
    public final OctopusItem.Reaction.Kind kind;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * Flags are captured once at construction and reused unchanged on every invoke.
     */
    public final int flags;


    public ReactionComposableLambda(OctopusItem.Reaction.Kind kind, Function1 function1, Modifier modifier, int i) {
        this.kind = kind;
        this.onSelect = function1;
        this.modifier = modifier;
        this.flags = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // throws NullPointerException before anything composes.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set on the stored flags before they go through updateChangedFlags. The
        // result is passed to ReactionItem.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ReactionViews.ReactionItem(this.kind, this.onSelect, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
