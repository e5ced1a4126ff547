package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes owner.content with the captured state. The low bit is always set on the stored flags
 * before RecomposeScopeImplKt.updateChangedFlags, and the incoming argument is only type-checked.
 */
public final class StateUpdateLambda2 implements Function2 {
    public StateUpdateLambda2(StateOwner stateOwner, ComposeModifier composeModifier, int changedFlags) {
        owner = stateOwner;
        state = composeModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        this.owner.content(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public final int changedFlags;
    public final StateOwner owner;
    public final ComposeModifier state;
}
