/*
 * Restart lambda that re-invokes SlotComposables.render with the stored content and flags when its
 * recompose scope is replayed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker23 implements Function2 {
    public final Function1 content;
    /**
     * Changed flags of the original render call, reused on every replay.
     */
    public final int flags;

    public ComposableInvoker23(int flags, Function1 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) num).getClass();
        // ORing 1 sets bit 0, which these calls pass along as the force-run bit, before
        // updateChangedFlags adjusts the word. The Integer argument is only null-checked.
        SlotComposables.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
