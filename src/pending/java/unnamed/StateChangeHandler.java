/*
 * Reacts to measurement state updates on a map screen: when the loading flag changes it stores the
 * new value, starts or stops tracking, launches a caret-position coroutine for a focused item
 * while loading, and cancels the navigation channel once loading ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.CoroutineScope;

public final class StateChangeHandler implements Function1 {
    public final boolean canRetry;
    public final AtomicHolder repository;
    public final TextFieldValue loadState;
    public final ImeOptions cache;
    public final Reporter errors;
    public final NavigationController channel;
    public final CoroutineScope scope;
    public final SuspendHandler2 notifier;
    public final boolean enabled;
    public final MapScreenState state;

    /**
     * The hasError argument is stored in canRetry, and tracking starts only when it is false.
     */
    public StateChangeHandler(MapScreenState state, boolean enabled, boolean hasError, AtomicHolder repository, TextFieldValue loadState, ImeOptions cache, Reporter errors, NavigationController channel, CoroutineScope scope, SuspendHandler2 notifier) {
        this.state = state;
        this.enabled = enabled;
        this.canRetry = hasError;
        this.repository = repository;
        this.loadState = loadState;
        this.cache = cache;
        this.errors = errors;
        this.channel = channel;
        this.scope = scope;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object object) {
        MeasurementState measurementState = (MeasurementState) object;
        MapScreenState state = this.state;
        // Repeated updates with the same loading value return early, so none of the side effects
        // below run twice for one transition.
        if (state.isLoadingState() == measurementState.isLoading()) {
            return Unit.INSTANCE;
        }
        Boolean isLoading = measurementState.isLoading();
        ((MutableValueState) state.isLoading).setValue(isLoading);
        // This check reads isLoadingState after the new value is stored; tracking also needs
        // enabled true and canRetry false, otherwise stopTracking runs.
        if (state.isLoadingState() && this.enabled && !this.canRetry) {
            StateChangeActions.startTracking(repository, state, loadState, cache, errors);
        } else {
            StateChangeActions.stopTracking(state);
        }
        if (measurementState.isLoading()) {
            ROI changedFlags = state.getFocusedItem();
            // No focused item means no coroutine is launched.
            if (changedFlags != null) {
                CaretPositionCoroutine focusedPosition = new CaretPositionCoroutine(notifier, loadState, state, changedFlags, errors, null);
                CoroutineLauncher3.launch(scope, null, null, focusedPosition, 3);
            }
        }
        if (!measurementState.isLoading()) {
            channel.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
