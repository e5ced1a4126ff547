package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetter implements Function0 {
    public final int targetValue;
    public final IntHolder target;

    public ConditionalSetter(int i, IntHolder holder) {
        this.targetValue = i;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.targetValue;
        IntHolder holder = this.target;
        // Writes only when the value differs, so an unchanged holder sees no set call.
        if (i != holder.get()) {
            holder.set(this.targetValue);
        }
        return Unit.INSTANCE;
    }
}
