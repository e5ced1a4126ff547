/*
 * Composable body that either skips or wraps header, state holder and nav args in a remembered
 * lambda. That lambda is passed as the content slot to contentFunction, together with the same
 * state holder and args.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSlotRenderer implements Function2 {

    public final ComposableLambda contentFunction;

    public final NavEntryArgs dataSource;

    public final StateHolder stateHolder;

    public final ComposableLambda header;

    public ComposableSlotRenderer(ComposableLambda composableContent4, StateHolder stateHolder, NavEntryArgs navEntryArgs, ComposableLambda composableContent42) {
        this.contentFunction = composableContent4;
        this.stateHolder = stateHolder;
        this.dataSource = navEntryArgs;
        this.header = composableContent42;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // e.g. flags 6 (binary 110) give 2 and may skip, while flags 7 give 3 and always run.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda content = ComposeLambdas.rememberLambda(-719882838, new ComposableWrapper9(this.header, this.stateHolder, this.dataSource), composer);
            // The same stateHolder and dataSource go both directly to contentFunction and into the
            // wrapped content, so the slot sees the same instances as the outer call.
            this.contentFunction.invoke(this.stateHolder, this.dataSource, content, composer, (Integer) 384);
        }
        return Unit.INSTANCE;
    }
}
