/*
 * Defers one call of a consumer function. When invoked with kind 0, it passes the stored value
 * cast to PassportCountry; any other kind passes the second element of the stored Pair. It then
 * returns Unit.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueConsumerTask implements Function0 {
    public final int kind;
    public final Function1 consumer;
    public final Object value;

    public ValueConsumerTask(Function1 consumer, int kind, Object value) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any non-zero kind, negative included, takes the Pair branch. A value of the wrong type
        // for its kind fails its cast with ClassCastException at invoke time, not at construction.
        switch (this.kind) {
            case 0: {
                PassportCountry country = (PassportCountry) this.value;
                Function1 consumer = this.consumer;
                consumer.invoke(country);
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) this.value;
                Function1 consumer = this.consumer;
                Object second = pair.getSecond();
                consumer.invoke(second);
                return Unit.INSTANCE;
            }
        }
    }
}
