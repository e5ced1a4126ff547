/*
 * Callback that takes a list of filters and launches ToggleFiltersAction in the given scope with
 * the shared state and error holders. It returns Unit without waiting for the coroutine.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ListLaunchAction implements Function1 {
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final MutableState errorHolder;

    public ListLaunchAction(
            CoroutineScope scope, MutableState stateHolder, MutableState errorHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.errorHolder = errorHolder;
    }

    @Override
    public Object invoke(Object o) {
        List filters = (List) o;
        // A null list throws here, before any coroutine is launched.
        filters.getClass();
        ToggleFiltersAction action =
                new ToggleFiltersAction(stateHolder, filters, errorHolder, null);
        // The action runs later in its own coroutine, so state and error updates appear only after
        // invoke has returned.
        CoroutineLauncher3.launch(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
