/*
 * Composable lambda wrapper that binds a receiver, a navigation argument and a content slot, then
 * runs the stored five-argument block with the composer. When the change flags and the composer
 * allow skipping, it skips to the group end instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableSlotInvoker2 implements Function2 {
    public final Function5<ComposeModifierFactory2, NavEntryArgs, Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> block;
    public final ComposeModifierFactory2 receiver;
    public final NavEntryArgs argument;
    public final Function2<Composer, Integer, Unit> content;

    public ComposableSlotInvoker2(Function5<? super ComposeModifierFactory2, ? super NavEntryArgs, ? super Function2<? super Composer, ? super Integer, Unit>, ? super Composer, ? super Integer, Unit> function5,
            ComposeModifierFactory2 ComposeModifierFactory2, NavEntryArgs navEntryArgs, Function2<? super Composer, ? super Integer, Unit> function2) {
        // The casts only narrow the generic wildcards; the same objects are stored.
        this.block = (Function5<ComposeModifierFactory2, NavEntryArgs, Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function5) function5;
        this.receiver = ComposeModifierFactory2;
        this.argument = navEntryArgs;
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are tested: flags 6 give 6 & 3 = 2 and skip if getSkipping() is
        // true, while flags 1 give 1 and always run the block.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the block's own change flags rather than forwarding the caller's.
            Integer integer = 0;
            this.block.invoke(this.receiver, this.argument, this.content, composer, integer);
        }
        return Unit.INSTANCE;
    }
}
