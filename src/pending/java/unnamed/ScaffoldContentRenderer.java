/*
 * Holds a modifier and a content lambda that takes a ContainerScope, so they can later run as a
 * composable body. Each invocation calls ContainerLayout.Container with both, unless the low two
 * flag bits are 2 and the composer reports it is skipping.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentRenderer implements Function2 {

    public final Modifier modifier;

    public final Function3<ContainerScope, Composer, Integer, Unit> content;

    public ScaffoldContentRenderer(Modifier modifier, Function3<? super ContainerScope, ? super Composer, ? super Integer, Unit> content) {
        this.modifier = modifier;
        // The cast only narrows the generic type for storage; because of erasure it checks nothing
        // about the lambda's parameter types at runtime.
        this.content = (Function3<ContainerScope, Composer, Integer, Unit>) content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Container is skipped only when the low two bits equal exactly 2 and k() also returns
        // true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContainerLayout.Container(this.modifier, null, this.content, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
