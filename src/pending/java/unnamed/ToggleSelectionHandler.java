/*
 * Click handler that flips the checked flag of one feedback option, chosen by index, and publishes
 * the updated list to the view model's state flow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSelectionHandler implements Function1 {
    public final FeedbackViewModel viewModel;

    public ToggleSelectionHandler(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = (Integer) obj;
        MutableStateFlow mutableStateFlow = this.viewModel.feedbackState;
        Object checked = mutableStateFlow.getValue();
        // Works on a copy, so the list in the current state is never changed in place.
        ArrayList listMutableList = CollectionUtils.toMutableList(((FeedbackDislikeUiState) checked).listItemCheck);
        // An index outside the list throws IndexOutOfBoundsException, and the state is left
        // unchanged.
        Pair pair = (Pair) listMutableList.get(iIntValue);
        // Example: at index 1 of [(a,false),(b,true)], the result is [(a,false),(b,false)].
        Boolean boolValueOf = Boolean.valueOf(!((Boolean) pair.getSecond()).booleanValue());
        Object first = pair.getFirst();
        listMutableList.set(iIntValue, new Pair(first, boolValueOf));
        // Retries until compareAndSet succeeds; each retry copies the newest state's other fields,
        // but the list was built from the first read.
        while (true) {
            Object value = mutableStateFlow.getValue();
            FeedbackDislikeUiState feedbackDislikeUiState = (FeedbackDislikeUiState) value;
            // Mask 6 keeps the second and third fields from the existing state, so only the list
            // is replaced.
            FeedbackDislikeUiState feedbackDislikeUiStateCopy$default = FeedbackDislikeUiState.copy$default(feedbackDislikeUiState, listMutableList, null, null, 6);
            if (mutableStateFlow.compareAndSet(value, feedbackDislikeUiStateCopy$default)) {
                return Unit.INSTANCE;
            }
        }
    }
}
