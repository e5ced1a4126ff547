/*
 * Callback that takes a result map and launches a coroutine on the captured scope. The coroutine
 * runs the filter-applying block with that map together with the captured filter source, settings,
 * text and state holders.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapHandler implements Function1 {
    public final LaunchScope scope;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final FilterSource filterSource;
    public final FilterSettings filterSettings;
    public final String text;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final StateHolder fifthState;
    public final StateHolder sixthState;

    public ResultMapHandler(LaunchScope scope, StateHolder firstState, StateHolder secondState, FilterSource filterSource, FilterSettings filterSettings, String text, StateHolder thirdState, StateHolder fourthState, StateHolder fifthState, StateHolder sixthState) {
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.filterSource = filterSource;
        this.filterSettings = filterSettings;
        this.text = text;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke(Object value) {
        Map map = (Map) value;
        // getClass() is a null check, so a null map throws before anything is launched.
        map.getClass();
        // All captured state holders and settings are passed positionally, so their order must
        // match the block's constructor.
        ApplyFiltersSuspendLambda2 block = new ApplyFiltersSuspendLambda2(this.firstState, map, secondState, filterSource, filterSettings, text, thirdState, fourthState, fifthState, sixthState, null);
        // Each call starts a new coroutine, and nothing here cancels one started by an earlier
        // call. The nulls and 3 are passed as they stand.
        CoroutineLauncher.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
