/*
 * Callback that takes a filter map. Each call builds an ApplyFiltersAction over the stored states,
 * the repository, api and prefs, launches it in the given scope, and returns Unit at once. The
 * four MutableState holders go to the action as they are; this class writes none of them.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ShareCoroutineLauncher implements Function1 {

    public final CoroutineScope scope;

    public final MutableState loadingState;

    public final ModalBottomSheetState repository;

    public final r8d api;

    public final c29 prefs;

    public final MutableState resultState;

    public final MutableState errorState;

    public final MutableState progressState;

    public ShareCoroutineLauncher(CoroutineScope coroutineScope,
                           c29 mapSearchPreferencesManager,
                           r8d mapsSearchRepository,
                           MutableState mutableState,
                           MutableState mutableState2,
                           MutableState mutableState3,
                           MutableState mutableState4,
                           ModalBottomSheetState activityToSharedResourceEventCallback) {
        scope = coroutineScope;
        loadingState = mutableState;
        repository = activityToSharedResourceEventCallback;
        api = mapsSearchRepository;
        prefs = mapSearchPreferencesManager;
        resultState = mutableState2;
        errorState = mutableState3;
        progressState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Map filters = (Map) obj;
        // A null map throws NullPointerException here, before any coroutine is launched.
        filters.getClass();
        ApplyFiltersAction applyFiltersAction =
                new ApplyFiltersAction(loadingState,
                        filters, repository, api, prefs,
                resultState,
                        errorState, progressState, null);
        // Each call launches a separate coroutine, and nothing here cancels an earlier one, so
        // calls in quick succession run concurrently.
        CoroutineLauncher3.launch(scope, null, null,
                applyFiltersAction,
                3);
        return Unit.INSTANCE;
    }
}
