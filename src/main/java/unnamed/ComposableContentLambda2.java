/*
 * Adapts a composable content lambda to a two-argument function that takes a Composer and an int
 * of change flags. It either skips the group or runs the content, and then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Selects a switch branch, but both branches run the same steps: 0 takes case 0 and any other
     * value takes the default.
     */
    public final int slotId;
    public final ComposableLambda content;


    public ComposableContentLambda2(int i, ComposableLambda composableContent4) {
        this.slotId = i;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.slotId;
        ComposableLambda content = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and composer.getSkipping() holds, composer.skipToGroupEnd()
                // runs and content is not invoked.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content is invoked with 0 as its flag argument rather than with the
                    // caller's obj2.
                    content.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    content.invoke(composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
