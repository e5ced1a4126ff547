/*
 * An in-memory TopicRepository backed by a MutableStateFlow that starts with
 * EmptyListHolder.INSTANCE. fetchTopics returns the current value wrapped in a success without
 * suspending, and getTopicsFlow exposes the same state as a read-only StateFlow. The class itself
 * never writes a new value to the state.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Topic;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.repository.TopicRepository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TopicRepositoryImpl implements TopicRepository {
    public final MutableState2 topicsState;

    public TopicRepositoryImpl() {
        this.topicsState = StateFlowKt.MutableStateFlow(EmptyListHolder.INSTANCE);
    }

    @Override // com.dalnoren.sdk.domain.repository.TopicRepository
    public final Object fetchTopics(Continuation<? super OctopusResult> continuation) {
        // The continuation is unused, so this returns at once and always reports success, with an
        // empty list when nothing has been set.
        return new OctopusResult.Success<>(this.topicsState.getValue());
    }

    @Override // com.dalnoren.sdk.domain.repository.TopicRepository
    public final Flow6<List<Topic>> getTopicsFlow() {
        return FlowKt.asStateFlow(this.topicsState);
    }
}
