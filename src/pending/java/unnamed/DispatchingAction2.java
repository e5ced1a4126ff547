/*
 * Zero-argument action that, by kind, either reads an Animatable3 value as a Float or navigates to
 * SubscriptionScreen and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction2 implements Function0 {
    // Selects which of the two actions this instance performs.
    public final int kind;
    public final Object target;

    public DispatchingAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getValue2 is cast to Number, so any numeric type is accepted and converted with
                // floatValue.
                return Float.valueOf(((Number) ((Animatable3) this.target).getValue2()).floatValue());
            }
            default: {
                Navigator.DefaultImpls.navigate((Navigator) this.target, SubscriptionScreen.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
