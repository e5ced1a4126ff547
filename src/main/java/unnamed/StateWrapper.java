package unnamed;

import kotlin.coroutines.Continuation;

/**
 * StateSource that always answers with the size it was made with.
 */
public final class StateWrapper implements StateSource {
    public final Size2 size;

    public StateWrapper(Size2 size) {
        this.size = size;
    }

    @Override
    public Object fetchState(Continuation<? super Size2> continuation) {
        return size;
    }
}
