/*
 * Holds one Surface call's arguments in final fields so the call can be replayed: the constructor
 * stores them, and each invoke hands them back to SurfaceKt.Surface with the Composer it receives
 * and a recomputed flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Surface. Only flags gets bit 0 and goes through updateChangedFlags, while
 * defaultMask is passed unchanged. The argument order must match Surface's parameter list.
 */
public final class ComposeInvoker4 implements Function2 {
    public final Function0 block;
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final int background;
    public final float border;
    public final Function1 callback;
    /**
     * Changed bits from the first call; invoke never alters this field, so every replay starts
     * from the same value.
     */
    public final int flags;
    public final int defaultMask;

    public ComposeInvoker4(Function0 block, Modifier modifier, long color, long contentColor, int background, float border, Function1 callback, int flags, int defaultMask) {
        this.block = block;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.background = background;
        this.border = border;
        this.callback = callback;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; obj2 is never read.
        Composer composer = (Composer) obj;
        // With flags 6 the OR gives 7 before conversion, while flags 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SurfaceKt.Surface(this.block, this.modifier, this.color, this.contentColor, this.background, this.border, this.callback, composer, updatedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
