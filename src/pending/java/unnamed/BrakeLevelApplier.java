/*
 * Given a LevelRequest, it reads the source's ResultSink and prepares a Chain build. It then calls
 * applyLevel once for each index in a run that starts at startIndex, with the run length taken
 * from the request count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies consecutive indices starting at {@code startIndex} to the request;
 * an unknown count (-1) is treated as 2.
 */
public final class BrakeLevelApplier implements Function1 {
    public final BrakeSource source;
    public final int startIndex;

    public BrakeLevelApplier(BrakeSource source, int startIndex) {
        this.source = source;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object $receiver) {
        LevelRequest request = (LevelRequest) $receiver;
        BrakeSource repo = this.source;
        ResultSink detailStore = repo.resultSink;
        Chain key = ((Chain.Builder) null).current();
        Function1 transformer = key != null ? key.getTransform() : null;
        ((Chain.Builder) null).build(key, ((Chain.Builder) null).prepare(key), transformer);
        detailStore.getClass();
        int size;
        // For example, startIndex 4 with count -1 applies 4 and 5, and count 3 applies 4, 5 and 6.
        // A count of 0 applies nothing.
        if (request.getCount() == -1) {
            size = 2;
        } else {
            size = request.getCount();
        }
        int step;
        for (int i = 0; i < size; i++) {
            step = this.startIndex + i;
            // Indices are applied in ascending order, one call per step.
            request.applyLevel(step);
        }
        return Unit.INSTANCE;
    }
}
