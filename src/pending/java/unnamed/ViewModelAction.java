/*
 * No-argument action with two behaviours chosen by mode. Mode 0 tells an onboarding view model
 * that a connection was requested, then launches a coroutine that emits loading state to a shared
 * flow. Any other mode treats the target as ComposeColors and, by a ComposeShape ordinal, starts
 * loading a list or a page unless that content is already in a success state.
 */
package unnamed;

import com.jalrilia.BaseViewModel;
import com.jalrilia.LoadState;
import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ViewModelAction implements Function0 {
    public final int mode;
    public final BaseViewModel target;
    public final Object arg;
    public final Object extra;

    /**
     * The types of arg and extra depend on mode; each branch casts them without checking.
     */
    public ViewModelAction(BaseViewModel target, Object arg, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object extra = this.extra;
        Object arg = this.arg;
        BaseViewModel target = this.target;
        switch (mode) {
            case 0:
                {
                    OnboardingConnectionStepConnectionViewModel vm = (OnboardingConnectionStepConnectionViewModel) target;
                    CoroutineScope scope = (CoroutineScope) arg;
                    MutableSharedFlow emitter = (MutableSharedFlow) extra;
                    // The view model is notified before the loading emitter is launched.
                    vm.onConnectionRequested();
                    LoadingStateEmitter action = new LoadingStateEmitter(emitter, null);
                    CoroutineLauncher3.launch(scope, null, null, action, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeColors vm = (ComposeColors) target;
                    Integer boxed = (Integer) arg;
                    ComposeShape kind = (ComposeShape) extra;
                    // A null arg loads with value 0.
                    int value = boxed != null ? boxed.intValue() : 0;
                    int ordinal = kind.ordinal();
                    // Ordinal 0 takes the list path, ordinal 1 the page path; any other ordinal
                    // calls Unreachable.fail and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        // A page already in success state is not reloaded; for example, arg null,
                        // ordinal 1 and a non-success state call loadPage with value 0.
                        if (!(vm.pagedState.getValue() instanceof LoadState.SuccessState)) {
                            ComposeColors.loadPage(vm, value, 6);
                        }
                    } else {
                        if (!(vm.listLoader.state.getValue() instanceof LoadState.SuccessState)) {
                            // Any earlier list job is cancelled first, so only the newest load is
                            // kept in loadJob.
                            ActiveJob existing = vm.loadJob;
                            if (existing != null) {
                                existing.cancel(null);
                            }
                            // The new job is stored so the next call can cancel it.
                            vm.loadJob = CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(vm), null, null,
                                    new LoadListLambda(vm, value, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
