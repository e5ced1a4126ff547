/*
 * Binds a reaction Kind to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke calls the callback with that stored kind and returns Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReactionKindCallback implements Function0 {
    public final Function1 callback;
    public final OctopusItem.Reaction.Kind kind;

    public ReactionKindCallback(Function1 function1, OctopusItem.Reaction.Kind kind) {
        this.callback = function1;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.kind);
        return Unit.INSTANCE;
    }
}
