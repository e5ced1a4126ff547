/*
 * Function1 whose selector picks the behaviour. With 0 it unboxes the Integer and returns Unit;
 * with any other value it wraps the Integer in a ProfileFilter.IntFilter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleIntMapper implements Function1 {
    public final int selector;

    public SingleIntMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object0) {
        switch (this.selector) {
            case 0: {
                ((Integer) object0).intValue();
                return Unit.INSTANCE;
            }
            default: {
                // A null argument throws NullPointerException here, before the cast and unboxing.
                object0.getClass();
                int value = (Integer) object0;
                return new ProfileFilter.IntFilter(value);
            }
        }
    }
}
