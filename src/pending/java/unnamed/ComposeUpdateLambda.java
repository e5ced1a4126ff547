/*
 * Two-argument callback that calls owner.update with the stored modifier, the given composer and
 * the stored flags with their lowest bit set, normalized by
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    public final UpdateOwner owner;
    public final ComposeModifier modifier;
    public final int flags;

    public ComposeUpdateLambda(UpdateOwner updateOwner, ComposeModifier composeModifier, int flags) {
        this.owner = updateOwner;
        this.modifier = composeModifier;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: flags 6 becomes 7 before normalization; odd flags are unchanged by the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.owner.update(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
