package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that launches a coroutine for the list it receives.
 */
public final class ListLoadLauncher2 implements Function1 {

    public final LaunchScope scope;
    public final FilterSource source;
    public final MutableState loadingState;
    public final MutableState resultState;

    public ListLoadLauncher2(LaunchScope scope, FilterSource source, MutableState loadingState, MutableState resultState) {
        this.scope = scope;
        this.source = source;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object tags) {
        // A non-List argument throws ClassCastException; each list gets its own
        // FilterToggleCoroutine.
        List tagList = (List) tags;

        // Launches a coroutine that works on the passed list together with both states.
        FilterToggleCoroutine load = new FilterToggleCoroutine(
            source,
            loadingState,
            tagList,
            resultState,
            null
        );

        // Each invocation launches a new coroutine; nothing here cancels an earlier one, so
        // repeated calls can overlap.
        CoroutineLauncher3.launch(scope, null, null, load, 3);

        return Unit.INSTANCE;
    }
}
