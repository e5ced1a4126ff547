/*
 * In-memory CommunityConfigRepository that serves one config from a MutableStateFlow seeded with
 * DefaultCommunityConfigs.defaultConfig. The plain getter, the flow getter and fetch all return
 * that value without suspending. Gamification lookups go to the interface's DefaultImpls with this
 * repository as receiver. resetOctopus returns Unit without touching the state.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.Gamification;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommunityConfigRepositoryImpl implements CommunityConfigRepository {

    /**
     * No method in this class writes this state, so within this class the flow holds only the seed
     * value.
     */
    public final MutableStateFlow<CommunityConfig> configState = StateMarkers.MutableStateFlow(DefaultCommunityConfigs.defaultConfig);

    @Override
    public Object getCommunityConfig(Continuation<? super CommunityConfig> $completion) {
        // Returns the value directly instead of suspending, so the continuation is never used.
        return configState.getValue();
    }

    @Override
    public Flow4<CommunityConfig> getCommunityConfigFlow() {
        return configState;
    }

    @Override
    public Object fetchCommunityConfig(Continuation<? super OctopusResult> $completion) {
        // Wraps the current value, so this fetch always yields Success.
        return new OctopusResult.Success<>(configState.getValue());
    }

    @Override
    public Object getGamificationConfig(Continuation<? super CommunityConfig.Gamification> $completion) {
        return CommunityConfigRepository.DefaultImpls.getGamificationConfig(this, $completion);
    }

    @Override
    public Object getGamificationPoints(Gamification.Action action,
            Continuation<? super CommunityConfig.Gamification.Points> $completion) {
        return CommunityConfigRepository.DefaultImpls.getGamificationPoints(this, action, $completion);
    }

    @Override
    public Object getGamificationToast(Gamification.Action action,
            Continuation<? super Gamification.Toast> $completion) {
        return CommunityConfigRepository.DefaultImpls.getGamificationToast(this, action, $completion);
    }

    @Override
    public Object resetOctopus(Continuation<? super Unit> $completion) {
        // Leaves configState as it is.
        return Unit.INSTANCE;
    }

}
