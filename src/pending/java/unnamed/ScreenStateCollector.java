/*
 * Builds list content for a ShowAllScreenState by adding items to the given ViewCallbacks
 * according to showAllResource: EmptyContent while loading, ScreenContent9 when a success holds
 * null or empty data, an ErrorContentLambda carrying the exception on error, and ContentListScreen
 * items through AsyncState.ifNotEmpty.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenStateCollector implements Function1 {
    public final TrainingContentViewModel navigator;
    public final ValueState stateFlow;
    public final Navigator scope;
    public final Context context;
    public final MutableValueState reportFlow;
    public final ContentType contentType;
    public final ValueState eventFlow;

    public ScreenStateCollector(MutableValueState stateFlow, TrainingContentViewModel navigator, ContentType contentType, MutableValueState eventFlow2, MutableValueState reportFlow, Navigator scope, Context context) {
        this.stateFlow = stateFlow;
        this.navigator = navigator;
        this.contentType = contentType;
        this.eventFlow = eventFlow2;
        this.reportFlow = reportFlow;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object viewCallbacks) {
        ViewCallbacks callbacks = (ViewCallbacks) viewCallbacks;
        ValueState stateFlow = this.stateFlow;
        // Each check reads stateFlow's current value again instead of caching it, and the checks
        // are separate if statements rather than an else-if chain, so every branch whose test
        // passes adds its own item.
        if (((ShowAllScreenState) stateFlow.getValue()).showAllResource instanceof AsyncState.LoadingState) {
            ComposeHelper.addItem(callbacks, (Object) null, EmptyContent.INSTANCE, 3);
        }
        if ((((ShowAllScreenState) stateFlow.getValue()).showAllResource instanceof AsyncState.SuccessState) && AsyncState.isNullOrEmpty(((AsyncState.SuccessState) ((ShowAllScreenState) stateFlow.getValue()).showAllResource).data)) {
            ScreenContent9 screenContent9 = new ScreenContent9(stateFlow);
            ComposeHelper.addItem(callbacks, (Object) null, ComposableLambdaKt.composableLambdaInstance(-1618044041, true, screenContent9), 3);
        }
        if (((ShowAllScreenState) stateFlow.getValue()).showAllResource instanceof AsyncState.ErrorState) {
            Throwable exception = ((AsyncState.ErrorState) ((ShowAllScreenState) stateFlow.getValue()).showAllResource).exception;
            // The error item is built from this navigator and the exception read from the current
            // ErrorState at build time.
            ErrorContentLambda errorContent = new ErrorContentLambda(this.navigator, exception);
            ComposeHelper.addItem(callbacks, (Object) null, ComposableLambdaKt.composableLambdaInstance(-1469203874, true, errorContent), 3);
        }
        // The content builder receives the callbacks and every context field except stateFlow and
        // navigator; whether it adds anything is decided by AsyncState.ifNotEmpty.
        AsyncState.ifNotEmpty(((ShowAllScreenState) stateFlow.getValue()).showAllResource, new ContentListScreen(callbacks, this.contentType, this.eventFlow, this.reportFlow, this.scope, this.context));
        return Unit.INSTANCE;
    }
}
