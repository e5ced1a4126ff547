/*
 * Stores the full argument list of one zqd.c call so that it can be replayed as a Function2 that
 * takes a Composer and an Integer. The constructor sets seventeen final fields once. invoke then
 * passes fifteen of them to zqd.c in the constructor's parameter order, followed by the composer
 * and two flag words derived from flags and flags1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls zqd.c again with every captured argument and the given composer.
 */
public final class ScreenContentInvoker implements Function2 {
    public final mye state;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final cye colors;
    public final xxe interaction;
    public final float trailing;
    public final ComposableLambda changedBits;
    /**
     * flags and flags1 are stored raw; invoke converts them through updateChangedFlags on every
     * call rather than once at construction.
     */
    public final int flags;
    public final int flags1;
    public final boolean selected;
    public final Function2 onValueChange;
    public final yxe shape;
    public final bye typography;
    public final aye label;
    public final roe spacing;

    /**
     * Field assignment order differs from parameter order; invoke passes the values in parameter
     * order.
     */
    public ScreenContentInvoker(mye state, boolean enabled, Function0 onClick, ComposableLambda content, Modifier modifier, boolean selected, Function2 onValueChange, cye colors, yxe shape, bye typography, xxe interaction, aye label, roe spacing, float trailing, ComposableLambda changedBits, int flags, int flags1) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.interaction = interaction;
        this.label = label;
        this.spacing = spacing;
        this.trailing = trailing;
        this.changedBits = changedBits;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before zqd.c
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked, then ignored. Bit 0 is forced on in
        // flags before fo5.b; flags1 goes through fo5.b unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1);
        // The order follows the constructor's parameters, so selected and onValueChange come right
        // after modifier even though their fields are declared later.
        zqd.c(this.state, this.enabled, this.onClick, this.content, this.modifier, this.selected, this.onValueChange, this.colors, this.shape, this.typography, this.interaction, this.label, this.spacing, this.trailing, this.changedBits, composer, changed, changed1);
        // Any result of zqd.c is discarded, and the function returns Unit.
        return Unit.INSTANCE;
    }
}
