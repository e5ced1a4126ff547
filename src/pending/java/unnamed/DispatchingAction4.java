/*
 * One Function0 shape serving two actions chosen by kind: kind 0 marks the gamification sheet as
 * shown, in the preference repository and in the view model's UI state; any other kind invokes
 * target as a Function0.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction4 implements Function0 {

    public DispatchingAction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                GamificationViewModel3 viewModel = (GamificationViewModel3) target;
                // The preference is written before the state changes, so it is persisted even
                // while the state update retries.
                viewModel.preferenceRepository.setHasDisplayedGamificationSheet(true);
                MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
                Object currentUiState;
                CommunityConfig communityConfig;
                // Retry until the sheet flag is cleared atomically
                do {
                    currentUiState = uiStateFlow.getValue();
                    // communityConfig comes from the same snapshot passed to compareAndSet, so a
                    // concurrent change makes the set fail and the loop rereads instead of losing
                    // it.
                    communityConfig = ((GamificationViewModel3.GamificationUiState) currentUiState).communityConfig;
                } while (!uiStateFlow.compareAndSet(currentUiState, new GamificationViewModel3.GamificationUiState(communityConfig, false)));
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;
}
