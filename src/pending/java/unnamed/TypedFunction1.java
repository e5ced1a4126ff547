/*
 * A Function1 whose behavior depends on kind: kind 0 takes a Boolean and returns Unit, and any
 * other kind turns an Integer into an IntegerPairs pair holding that value twice. An argument of
 * the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedFunction1 implements Function1 {
    public final int kind;

    public TypedFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0:
                ((Boolean)arg).booleanValue();
                return Unit.INSTANCE;
            default:
                Integer value = (Integer)arg;
                return IntegerPairs.of(value, value);
        }
    }
}
