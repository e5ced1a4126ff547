/*
 * Restart callback that calls showError again on the first state, passing the second state, the
 * stored content and the saved flags, each time the composer invokes it.
 */
package unnamed;

import com.jalrilia.AsyncState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer7 implements Function2 {
    public final AsyncState first;
    public final ComposableLambda data;
    public final int flags;
    public final AsyncState second;

    public ComposableRenderer7(AsyncState asyncState, AsyncState asyncState2, ComposableLambda composableContent4, int i) {
        this.first = asyncState;
        this.second = asyncState2;
        this.data = composableContent4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags, so saved
        // flags of 6 become 7; the Integer argument is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.first.showError(this.second, this.data, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
