/*
 * Adds screen sections to the given scope based on an auth state holder. First it hands the
 * current state and a content lambda to AsyncState.ifNotEmpty. It then launches a fixed composable
 * while loading or busy, an error section built from the exception and the view model, and another
 * fixed composable for a success with empty data. Each check re-reads the holder instead of
 * reusing one value, so the sections follow whatever the holder holds at that moment.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AuthStateObserver implements Function1 {

    public final MutableState isBusy;
    public final ValueHolder authState;
    public final RankingTab tracker;
    public final UserObject user;
    public final ValueHolder profileState;
    public final RankingViewModel errorHandler;

    public AuthStateObserver(MutableState initialAuthStatus, ValueHolder authStatus, RankingTab usageTracker, UserObject callback, ValueHolder profileStatus, RankingViewModel viewmodel) {
        this.isBusy = initialAuthStatus;
        this.authState = authStatus;
        this.tracker = usageTracker;
        this.user = callback;
        this.profileState = profileStatus;
        this.errorHandler = viewmodel;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AsyncState authStatus;
        ViewCallbacks scope = (ViewCallbacks) obj;
        // A null scope fails here with a NullPointerException, before any state is read.
        scope.getClass();

        AsyncState.LoadingState loadingState = AsyncState.LoadingState.INSTANCE;
        AsyncState currentState = (AsyncState) authState.getValue();
        AuthLambda contentLambda = new AuthLambda(scope, this.tracker, this.user, profileState);
        loadingState.getClass();
        AsyncState.ifNotEmpty(currentState, contentLambda);

        AsyncState authState2 = (AsyncState) authState.getValue();
        Boolean isBusy = (Boolean) this.isBusy.getValue();
        authState2.getClass();
        // Keeps the state only while it is loading or the busy flag is set; for example, a success
        // state with busy false becomes null and nothing is launched here.
        if (!(authState2 instanceof AsyncState.LoadingState) && !isBusy) {
            authState2 = null;
        }
        if (authState2 != null) {
            // These launches add sections rather than replace them: an error state while busy
            // yields both this section and the error section below.
            ComposeHelper.launch(scope, null, KeyEventUtils.ACTION_COMPOSABLE_A, 3);
        }
        authStatus = (AsyncState) authState.getValue();
        authStatus.getClass();
        if (authStatus instanceof AsyncState.ErrorState) {
            Throwable exception = ((AsyncState.ErrorState) authStatus).exception;
            ErrorContent9 errorContent9 = new ErrorContent9(errorHandler, exception);
            ComposeHelper.launch(scope, null, ComposableLambdaKt.composableLambdaInstance(-2074675137, true, errorContent9), 3);
        }

        authStatus = (AsyncState) authState.getValue();
        authStatus.getClass();
        // Only a success whose data AsyncState.isNullOrEmpty accepts adds this section; loading
        // and error states never reach it.
        if (authStatus instanceof AsyncState.SuccessState && AsyncState.isNullOrEmpty(((AsyncState.SuccessState) authStatus).data)) {
            ComposeHelper.launch(scope, null, KeyEventUtils.ACTION_COMPOSABLE_B, 3);
        }

        return Unit.INSTANCE;
    }
}
