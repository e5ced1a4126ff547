/*
 * A one-argument function whose kind selects one of two behaviours. Kind 0 rebuilds a set of
 * action handlers: it keeps their appearance but resets it to the IDLE load state, and it fills
 * every handler slot from the stored conversation fragment. Any other kind writes a string into
 * the stored mutable state, and writes null when the string is blank.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateMapper2 implements Function1 {
    public final int kind;
    public final Object target;

    public StateMapper2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConversationFragment fragment = (ConversationFragment) this.target;
                ActionHandlers handlers = (ActionHandlers) obj;
                handlers.getClass();
                ActionHandlers.Builder builder = new ActionHandlers.Builder();
                AppearanceState appearance = handlers.appearance;
                // Only the appearance comes from the incoming handlers; every handler slot set
                // below is taken from the fragment.
                builder.appearance = appearance;
                appearance.getClass();
                // The copy sets the load state to IDLE; AppearanceState.copy interprets the
                // remaining arguments.
                builder.appearance = AppearanceState.copy(appearance, LoadState.IDLE,0, 0, 0, 0, 0, 0, 0, null, null, false, 5888);
                SwitchLambda6 dismiss = fragment.dismissHandler;
                // Each fragment handler is null-checked before it is assigned, so a missing one
                // throws NullPointerException before the new handlers are built.
                dismiss.getClass();
                builder.onDismiss = dismiss;
                SearchAction search = fragment.searchHandler;
                search.getClass();
                builder.onSearch = search;
                ActionCallback3 cancel = fragment.cancelHandler;
                cancel.getClass();
                builder.onCancel = cancel;
                // The cancel handler fills both the cancel slot and the back slot.
                builder.onBack = cancel;
                ConversationActionInvoker refresh = fragment.refreshHandler;
                refresh.getClass();
                builder.onRefresh = refresh;
                QueryAction query = fragment.queryHandler;
                query.getClass();
                builder.onQuery = query;
                ClearExtensionAction confirm = fragment.confirmHandler;
                confirm.getClass();
                builder.onConfirm = confirm;
                OpenConversationAction reset = fragment.resetHandler;
                reset.getClass();
                builder.onReset = reset;
                return new ActionHandlers(builder);
            default:
                MutableState snapshotState = (MutableState) this.target;
                String str = (String) obj;
                str.getClass();
                // Empty and whitespace-only text counts as blank: "  " stores null, while " a " is
                // stored as is, without trimming.
                snapshotState.setValue(StringsKt.isBlank(str) ? null : str);
                return Unit.INSTANCE;
        }
    }
}
