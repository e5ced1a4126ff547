/*
 * Scroll behaviour tied to a PagerState. When the current page offset is exactly 0, the fling
 * velocity keeps its x part if enabled and drops y. Source 2 in u0 gets the same treatment for
 * drag amounts, and every other case returns a packed 0.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class ScrollBounceBehavior implements AnimationSpecBase
{
    public final boolean enabled;
    public final PagerState state;

    public ScrollBounceBehavior(boolean enabled, PagerState state)
    {
        Objects.requireNonNull(state);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object L(long preVelocity, long velocity, Continuation<? super Velocity> continuation)
    {
        long result;
        // Only a page resting exactly at offset 0 passes any velocity through.
        if (((Number) this.state.currentPageOffset.getValue()).floatValue() == 0.0f)
        {
            if (this.enabled)
            {
                float x = Velocity.b(velocity);
                result = VelocityPacker.a(x, 0.0f);
            }
            else
            {
                result = VelocityPacker.a(0.0f, 0.0f);
            }
        }
        else
        {
            // A packed value of 0 holds two 0.0f components, so no velocity is passed on.
            result = 0;
        }
        return new Velocity(result);
    }

    @Override
    public final long h0(int source, long available)
    {
        return 0;
    }

    @Override
    public final Object l1(long available, Continuation continuation)
    {
        return CoroutineUtilsKt.b();
    }

    @Override
    public final long u0(int source, long offsetFromNested, long dragAmount)
    {
        if (source == 2)
        {
            // Returns the x drag when enabled, and y is always dropped.
            return OffsetPacker.a(this.enabled ? PackedOffset.getX(dragAmount) : 0.0f, 0.0f);
        }
        return 0;
    }
}
