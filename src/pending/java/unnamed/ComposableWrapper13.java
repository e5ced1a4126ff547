package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper13 implements Function3 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ComposableWrapper13(Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> function2) {
        this.content = (Function2<androidx.compose.runtime.a, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        SheetScope modalBottomSheetContent = (SheetScope) scope;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs the wrapped content with zero flags unless the 0x11 bits equal 16 and the composer
        // allows skipping.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            this.content.invoke(composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
