package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent8 implements Function2 {
    public final mae modifier;
    public final boolean enabled;
    public final lx3 content;
    public final int changed;

    public ComposableContent8(mae modifier, boolean enabled, lx3 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        changedArg = (Integer)changedArg;
        // Passes the stored changed value with its lowest bit set; the changedArg received by
        // invoke is not passed on.
        fa6.i(this.modifier, this.enabled, this.content, composer, fo5.b(this.changed | 1));
        return Unit.a;
    }
}
