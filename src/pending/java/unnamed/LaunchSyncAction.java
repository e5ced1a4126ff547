/*
 * Launches a coroutine in the given scope that runs StartLoadingLambda with the view model,
 * context, challenge id, sheet state and the loading and error states. A SheetCompletionHandler
 * holding the sheet state and resultState is attached for when the coroutine finishes.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSyncAction implements Function0 {
    public final SheetState config;
    public final MutableState errorState;
    public final Context context;
    public final String challengeId;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final CoroutineScope scope;
    public final ChallengeViewModelBase viewModel;

    public LaunchSyncAction(CoroutineScope coroutineScope, ChallengeViewModelBase challengeViewModelBase, Context context, String challengeId, SheetState modalBottomSheetState, MutableState loadingState, MutableState errorState, MutableState resultState) {
        this.scope = coroutineScope;
        this.viewModel = challengeViewModelBase;
        this.context = context;
        this.challengeId = challengeId;
        this.config = modalBottomSheetState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Each invoke starts a new coroutine with its own completion handler; nothing stops
        // repeated calls from overlapping.
        StartLoadingLambda startLoadingLambda = new StartLoadingLambda(this.viewModel, this.context, this.challengeId, this.config, this.loadingState, this.errorState, null);
        CoroutineLauncher3.launch(this.scope, null, null, startLoadingLambda, 3).invokeOnCompletion(new SheetCompletionHandler(2, this.config, this.resultState));
        return Unit.INSTANCE;
    }
}
