/*
 * Keeps the twelve values of one Button call and replays them: invoke casts its first argument to
 * Composer, converts both int masks through RecomposeScopeImplKt.updateChangedFlags, and calls
 * ButtonKt.Button with the captured fields in their stored order. Nothing is mutated, so repeated
 * invocations pass identical arguments apart from the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes Button with the captured arguments. The field order must match
 * Button's parameter order exactly.
 */
public final class ComposeRecomposeLambda5 implements Function2 {
    public final OwnerSpec.Owner owner;
    public final Modifier modifier;
    public final LazyItemState state;
    public final ColorSpec colors;
    public final StyleSpec.TextStyle textStyle;
    public final float alpha;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final InteractionState interaction;
    public final Function1 onClick;
    public final int flags;
    /**
     * Second mask for Button, stored as given and converted on each invoke without any bit added.
     */
    public final int changedFlags;

    public ComposeRecomposeLambda5(OwnerSpec.Owner owner, Modifier modifier, LazyItemState state, ColorSpec colors, StyleSpec.TextStyle textStyle, float alpha, ShapeSpec shape, boolean enabled, InteractionState interaction, Function1 onClick, int flags, int changedFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second parameter of invoke is ignored.
        Composer composer = (Composer) obj;
        // Bit 0 is the bit composables pass to shouldExecute to force execution. Only flags gets
        // it, and changedFlags is converted without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // For changedFlags 4 the value passed to updateChangedFlags is 4, whereas the same number
        // in flags would first become 5.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // The Composer goes after onClick and before the two converted masks.
        ButtonKt.Button(this.owner, this.modifier, this.state, this.colors, this.textStyle, this.alpha, this.shape, this.enabled, this.interaction, this.onClick, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
