/*
 * Sets a Compose MutableIntState to a fixed value captured at construction each time it is
 * invoked, writing only when the held value differs, so a repeat call with an equal value causes
 * no state write.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetter implements Function0 {
    public final int targetValue;
    public final MutableIntState target;

    public ConditionalSetter(int i, MutableIntState holder) {
        this.targetValue = i;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.targetValue;
        MutableIntState holder = this.target;
        if (i != holder.getIntValue()) {
            holder.setIntValue(this.targetValue);
        }
        return Unit.INSTANCE;
    }
}
