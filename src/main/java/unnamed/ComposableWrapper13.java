/*
 * Adapts a two-argument composable content function into a three-argument one that also receives a
 * column scope, which it ignores, and forwards only the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper13 implements Function3 {
    public final Function2<Composer, Integer, Unit> content;

    public ComposableWrapper13(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope modalBottomSheetContent = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Masked with 0x11, the value 16 lets the composer skip; e.g. changed 0x10 gives 16 and
        // allows skipping, while 0x11 or 0 makes the content run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Passes 0 as changed flags, so the content gets no change information from this
            // caller.
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
