/*
 * A click action that dismisses the session view model first and then passes the stored reaction
 * kind to the selection callback. The callback therefore runs only after dismissal has been
 * requested.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReactionClickAction implements Function0 {
    public final SessionViewModel $controller;
    public final OctopusItem.Reaction.Kind $kind;
    public final Function1 $onSelect;

    public ReactionClickAction(SessionViewModel sessionViewModel, Function1 function1, OctopusItem.Reaction.Kind kind) {
        this.$controller = sessionViewModel;
        this.$onSelect = function1;
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        this.$controller.dismiss();
        this.$onSelect.invoke(this.$kind);
        return Unit.INSTANCE;
    }
}
