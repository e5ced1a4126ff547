/*
 * Builds one section of a show-all screen from the async resource in the screen state, adding
 * content to the pager scope. Loading, empty and non-empty content objects go to the matching
 * AsyncState helpers, and an ErrorState is handled directly with a header and a retry item. The
 * stored position, category, view model, navigator, app state, retry flag and success callback are
 * handed only to the branches that use them.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResultStateHandler implements Function1 {
    public final ShowAllScreenState $state;
    public final int $position;
    public final JalriliaContentCategory $category;
    public final TrainingContentViewModel $request;
    public final Navigator $window;
    public final ApplicationState $this_Compose;
    public final boolean retryOnError;
    public final Function1 $onSuccess;

    public ResultStateHandler(ShowAllScreenState $state2, int $position2, JalriliaContentCategory $category2, TrainingContentViewModel $request2, Navigator $window2, ApplicationState $this_Compose2, boolean $retryOnError, Function1 $onSuccess2) {
        this.$state = $state2;
        this.$position = $position2;
        this.$category = $category2;
        this.$request = $request2;
        this.$window = $window2;
        this.$this_Compose = $this_Compose2;
        this.retryOnError = $retryOnError;
        this.$onSuccess = $onSuccess2;
    }

    @Override
    public final Object invoke(Object $this$ifPresent) {
        PagerCallbacks value = (PagerCallbacks) $this$ifPresent;
        value.getClass();
        AsyncState.Companion companion = AsyncState.Companion.INSTANCE;
        AsyncState state = this.$state.showAllResource;
        int value2 = this.$position;
        AsyncState.ifLoading(companion, state, new LoadingSectionContent(value, value2));
        // The field is read again here, and this second read feeds the empty, error and non-empty
        // branches.
        AsyncState state2 = this.$state.showAllResource;
        DetailSection effect = new DetailSection(value, value2, this.$state, this.$category);
        AsyncState.ifEmpty(state2, effect);
        // On failure, adds a header for the position plus a retry item built from the view model
        // and the exception.
        if (state2 instanceof AsyncState.ErrorState) {
            Throwable error = ((AsyncState.ErrorState) state2).exception;
            IndexToAmountMapper header = new IndexToAmountMapper(value2);
            ErrorRetryContent retryContent = new ErrorRetryContent(1, this.$request, error);
            DialogHelper.invokeWithDefaults(value, header, ComposableLambdaKt.composableLambdaInstance(-379894980, true, retryContent), 5);
        }
        // This call is made for every state, including ErrorState, so what appears after an error
        // depends on ifNotEmpty.
        AsyncState.ifNotEmpty(state2, new SuccessSectionContent(value, value2, this.$window, this.$category, this.$this_Compose, this.retryOnError, this.$onSuccess, this.$request));
        return Unit.INSTANCE;
    }
}
