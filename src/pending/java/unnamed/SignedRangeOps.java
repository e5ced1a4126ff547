/*
 * AnimationSpecBase for a pager that reports zero end velocity, finishes animateTo and snapTo
 * through CoroutineUtilsKt helpers, and hands only non-positive y values to the pager's scrollable
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SignedRangeOps implements AnimationSpecBase {
    public final PagerStateImpl pager;

    public SignedRangeOps(PagerStateImpl pager) {
        this.pager = pager;
    }

    @Override
    public final long getEndVelocity(int animationType, long initialVelocity, long finalVelocity) {
        return 0L;
    }

    @Override
    public final Object animateTo(long value, long limitBits, Continuation continuation) {
        return CoroutineUtilsKt.suspended();
    }

    @Override
    public final Object snapTo(long value, Continuation continuation) {
        return CoroutineUtilsKt.immediate();
    }

    @Override
    public final long computeVelocity(int type, long flags) {
        // only non-positive y deltas are handed to the pager
        if (Float.intBitsToFloat((int) (flags & 4294967295L)) > 0.0F) {
            return 0L;
        } else {
            // The low 32 bits hold y as float bits; e.g. y -10 becomes 10, and if
            // scrollableState.e returns 4 the packed result has x 0 and y -4.
            float amount = -Float.intBitsToFloat((int) (flags & 4294967295L));
            amount = -this.pager.scrollableState.e(amount);
            return (long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(amount) & 4294967295L;
        }
    }
}
