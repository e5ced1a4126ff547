package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowProvider implements ChallengeSource {
    @Override
    public final Flow<ContentDataHolder> getFlow(int i) {
        return EmptyFlow.INSTANCE;
    }
}
