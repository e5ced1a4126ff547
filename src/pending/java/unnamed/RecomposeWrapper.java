/*
 * Restart lambda for MyFeelingRoute: Compose calls it with a composer and an integer that it only
 * null-checks, and it reruns Content on the owner with the stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final MyFeelingRoute owner;
    public final StateHolder10 args;
    public final int changedFlags;

    public RecomposeWrapper(MyFeelingRoute owner, StateHolder10 args, int changedFlags) {
        this.owner = owner;
        this.args = args;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0, the force flag, before updateChangedFlags adjusts the captured
        // flags for the restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.owner.Content(this.args, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
