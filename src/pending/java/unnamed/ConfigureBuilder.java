/*
 * Semantics lambda that sets four slots on a receiver: primary from one of two values chosen by
 * useFirst, start and end both from middleValue, and last from lastValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ConfigureBuilder implements Function1 {
    public final boolean useFirst;
    public final FilterResult firstValue;
    public final FilterResult secondValue;
    public final FilterResult middleValue;
    public final FilterResult lastValue;

    public ConfigureBuilder(boolean flag, FilterResult a, FilterResult b, FilterResult c, FilterResult d) {
        this.useFirst = flag;
        this.firstValue = a;
        this.secondValue = b;
        this.middleValue = c;
        this.lastValue = d;
    }
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Throws here if the receiver is null.
        receiver.getClass();
        // For example, useFirst true sets firstValue as primary; false sets secondValue, and
        // firstValue is then ignored.
        FilterResult target = useFirst ? firstValue : secondValue;
        receiver.setPrimary(target);

        FilterResult middle = middleValue;
        // the middle value is applied to both the start and the end slot
        receiver.setStart(middle);
        receiver.setEnd(middle);
        FilterResult last = lastValue;
        // Set last, after primary, start and end.
        receiver.setLast(last);
        return Unit.INSTANCE;
    }
}
