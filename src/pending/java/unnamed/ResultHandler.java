/*
 * Lazy-list content builder driven by an async state. It adds a loading item, one item per paged
 * result, an error item, or an empty-state item. The state value is read again before each check.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final ValueHolder stateSource;
    public final Function1 onLoaded;
    public final ContentViewModel navigator;
    public final TrainingState trainingState;

    public ResultHandler(MutableValueHolder mutableState, Function1 function1, ContentViewModel contentViewModel, TrainingState trainingState) {
        this.stateSource = mutableState;
        this.onLoaded = function1;
        this.navigator = contentViewModel;
        this.trainingState = trainingState;
    }

    @Override
    public final Object invoke(Object o) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) o;
        ValueHolder state = this.stateSource;
        AsyncState loadingValue = (AsyncState) state.getValue();
        // Loading adds one fixed item with no key.
        if (loadingValue instanceof AsyncState.LoadingState) {
            ComposeHelper.addItem(viewCallbacks, null, LoadingItems.content, 3);
        }
        AsyncState successValue = (AsyncState) state.getValue();
        if (successValue instanceof AsyncState.SuccessState) {
            Object data = ((AsyncState.SuccessState) successValue).data;
            // Non-empty success data is taken as a ResourcePaginated. One item is added per
            // element of its data list, keyed by ItemKeyFunction and drawn by PageItemContent with
            // the onLoaded callback.
            if (!AsyncState.isNullOrEmpty(data)) {
                ResourcePaginated resourcePaginated = (ResourcePaginated) data;
                int size = resourcePaginated.data.size();
                ItemKeyFunction itemKey = new ItemKeyFunction(1);
                PageItemContent itemContent = new PageItemContent(resourcePaginated, this.onLoaded);
                ComposeHelper.addItems(viewCallbacks, size, itemKey, new ComposableContent(itemContent, true, -750573588), 4);
            }
        }
        AsyncState errorValue = (AsyncState) state.getValue();
        if (errorValue instanceof AsyncState.ErrorState) {
            // The error item is built from the navigator view model and the state's exception.
            Throwable exception = ((AsyncState.ErrorState) errorValue).exception;
            ErrorContent errorContent = new ErrorContent(this.navigator, exception);
            ComposeHelper.addItem(viewCallbacks, null, new ComposableContent(errorContent, true, -795238307), 3);
        }
        AsyncState emptyValue = (AsyncState) state.getValue();
        // Success with null or empty data adds the empty-state item. For a given state value, this
        // branch and the non-empty branch above are exclusive, because both test isNullOrEmpty on
        // the same data.
        if (emptyValue instanceof AsyncState.SuccessState && AsyncState.isNullOrEmpty(((AsyncState.SuccessState) emptyValue).data)) {
            EmptyContent emptyContent = new EmptyContent(this.trainingState);
            ComposeHelper.addItem(viewCallbacks, null, new ComposableContent(emptyContent, true, -2104991644), 3);
        }
        return Unit.INSTANCE;
    }
}
