/*
 * Bundles a pager state, a coroutine scope and a Float animation spec for an offset, plus a saved
 * index that starts null.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationState {
    public final AnimationSpec3<Float> offset;
    public final PagerStateImpl state;
    public final CoroutineScope scope;
    public Integer savedIndex;

    public AnimationState(PagerStateImpl state, CoroutineScope scope,
                          AnimationSpec3<Float> offset) {
        this.state = state;
        this.scope = scope;
        this.offset = offset;
    }
}
