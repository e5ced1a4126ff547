/*
 * Wraps four stored values in a two-argument function; when invoked with a composer, it calls
 * ComposeDialogsKt.DialogContent with those values in constructor order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradientContent implements Function2 {
    public final Function0 $leading;
    public final Function0 $trailing;
    public final long $colorA;
    public final long $colorB;

    public GradientContent(Function0 leading, Function0 trailing, long colorA, long colorB, int flags) {
        this.$leading = leading;
        this.$trailing = trailing;
        this.$colorA = colorA;
        this.$colorB = colorB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // changedArg is not read; the flags handed on come from fo5.b(49) on every call, and the
        // constructor's flags argument is not kept.
        int changed = fo5.b(49);
        ComposeDialogsKt.DialogContent(this.$leading, this.$trailing, this.$colorA, this.$colorB, composer, changed);
        return Unit.INSTANCE;
    }
}
