/*
 * One-argument Kotlin function whose branch is fixed by kind. first and second are captured values
 * whose types depend on kind, and each branch casts them, acts and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionHandler2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionHandler2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            // Kind 0: first is the event text, and second is the callback wrapped in an
            // ActionInvoker and set as the event's action.
            case 0: {
                ActionEvent event = (ActionEvent) argument;
                DialogHelperKt.setText(event, (String) first);
                DialogHelperKt.setAction(event, null, new ActionInvoker((Function0) second, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                TrajectoriesScreenViewModel viewModel = (TrajectoriesScreenViewModel) first;
                Context ctx = (Context) second;
                LoadState state = (LoadState) argument;
                // Kind 1: only ordinals 3 and 4 act. Ordinal 3 launches TrajectoriesLoadTask in
                // the view model's scope; ordinal 4 shows an info message from a string resource
                // and refreshes state. Other states are ignored.
                int ordinal = state.ordinal();
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        String informativeView = ctx.getString(2132018680);
                        viewModel.showMessage(SnackbarMessages.infoText(informativeView));
                        viewModel.refreshState();
                    }
                } else {
                    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new TrajectoriesLoadTask(viewModel, ctx, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1) first;
                Map map = (Map) second;
                Integer key = (Integer) argument;
                Boolean stored = (Boolean) map.get(key);
                // Kind 2: a key that is absent or mapped to null counts as false. With map
                // {5=true}, argument 7 sends Pair(7, false) and argument 5 sends Pair(5, true).
                Boolean value = stored != null ? stored.booleanValue() : false;
                callback.invoke(new Pair<>(key, value));
                return Unit.INSTANCE;
            }
            // Any other kind launches EventDispatchTask carrying the sink and payload in the given
            // scope, using UNDISPATCHED mode.
            default: {
                LaunchScope scope = (LaunchScope) first;
                EventSink sink = (EventSink) second;
                EventPayload payload = (EventPayload) argument;
                CoroutineLauncher3.launch(scope, null, LaunchMode.UNDISPATCHED, new EventDispatchTask(sink, payload, null), 1);
                return Unit.INSTANCE;
            }
        }
    }
}
