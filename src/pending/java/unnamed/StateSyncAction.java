/*
 * No-argument action that launches a FilterMapRefreshAction in the stored coroutine scope, but
 * only when the screen state reports its show-all resource as available; otherwise it just returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncAction implements Function0 {
    public final FilterViewModel callback;
    public final TrainingContentViewModel repository;
    public final MutableState settingsState;
    public final CoroutineScope scope;
    public final MutableState preferences;
    public final MutableState flowState;
    public final String sourceName;

    public StateSyncAction(CoroutineScope coroutineScope, FilterViewModel filterViewModel, MutableState settingsState, MutableState preferences, MutableState flowState, TrainingContentViewModel trainingContentViewModel, String sourceName) {
        this.scope = coroutineScope;
        this.settingsState = settingsState;
        this.repository = trainingContentViewModel;
        this.callback = filterViewModel;
        this.preferences = preferences;
        this.sourceName = sourceName;
        this.flowState = flowState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read when the action runs, not when it is built, and a value that is not a
        // ShowAllScreenState fails with ClassCastException.
        if (((ShowAllScreenState) this.settingsState.getValue()).showAllResource.isAvailable()) {
            FilterMapRefreshAction action = new FilterMapRefreshAction(this.repository, this.callback, this.preferences, this.sourceName, this.flowState, null);
            CoroutineLauncher3.launch(this.scope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
