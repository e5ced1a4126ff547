/*
 * Restart lambda that calls owner.showSuccess again with the target, content and changed bits
 * captured when it was built. The composer passed in is forwarded to that call.
 */
package unnamed;

import com.jalrilia.AsyncState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final AsyncState owner;
    public final AsyncState target;
    public final ComposableLambda content;
    public final int changed;

    public ComposableInvoker3(AsyncState owner, AsyncState target, ComposableLambda content, int changed) {
        this.owner = owner;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the stored flags are used; the incoming changed argument is just null-checked. The
        // low bit is forced on before updateChangedFlags, so stored 6 becomes 7.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.showSuccess(this.target, this.content, composer2, changed2);
        return Unit.INSTANCE;
    }
}
