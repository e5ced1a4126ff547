package unnamed;

import kotlin.jvm.functions.Function1;

public final class DurationMapper implements Function1 {
    public final int unit;

    public DurationMapper(int unit) {
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Countable) obj).getClass();
        return new ItemSpan(SpanValidator.validateSpan(this.unit));
    }
}
