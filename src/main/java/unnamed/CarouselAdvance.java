/*
 * Advances a pager state to the next item index, wrapping back to the start after the last item.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarouselAdvance implements Function0 {
    public final List items;
    public final IntValueState pager;

    public CarouselAdvance(List items, IntValueState pager) {
        this.items = items;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        IntValueState state = this.pager;
        // e.g. offset 2 with 3 items gives (2+1)%3 = 0; an empty list makes the modulo divide by
        // zero and throw ArithmeticException.
        state.setCount((state.getOffset() + 1) % items.size());
        return Unit.INSTANCE;
    }
}
