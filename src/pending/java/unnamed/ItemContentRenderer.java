/*
 * Item-content lambda that takes the item at the stored index from the list argument and renders
 * an ItemAnimation for it, using an EasedAnimation that applies the fast-out-slow-in curve to an
 * AnimatedOffsetModifier built from that item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemContentRenderer implements Function3 {
    public final int index;

    public ItemContentRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final List list = (List) p1;
        final Composer composer = (Composer) p2;
        ((Number)p3).intValue();
        // Uses the stored index, not the third argument, whose value is discarded; an index
        // outside the list throws IndexOutOfBoundsException.
        final AnimatedItem it = (AnimatedItem) list.get(this.index);
        final EasingCurve fastOutSlowIn = Easings.FAST_OUT_SLOW_IN;
        final AnimatedOffsetModifier animatedOffsetModifier = new AnimatedOffsetModifier(it);
        final float offset = 0.0f;
        final int changed = 3072;
        final int defaults = 6;
        ItemAnimation.INSTANCE.render(offset, changed, defaults, 0L, new EasedAnimation(fastOutSlowIn, animatedOffsetModifier), composer);
        return Unit.INSTANCE;
    }
}
