/*
 * Placement lambda that places the target through the builder with 0 and the negated offset as its
 * coordinates, so offset 20 gives (0, -20).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegativeOffsetAction implements Function1 {
    public final ReactionKey target;
    public final int offset;

    public NegativeOffsetAction(ReactionKey keyframeTrack, int i) {
        this.target = keyframeTrack;
        this.offset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReactionKey.Builder place = (ReactionKey.Builder) obj;
        ReactionKey.Builder.place(place, this.target, 0, -this.offset);
        return Unit.INSTANCE;
    }
}
