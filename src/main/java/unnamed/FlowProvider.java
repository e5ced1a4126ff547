/*
 * Challenge source with no data: observeTraining ignores its id and returns an empty flow that
 * completes at once.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowProvider implements ChallengeSource {
    @Override
    public final Flow<ContentDataHolder> observeTraining(int i) {
        return FlowKt.emptyFlow();
    }
}
