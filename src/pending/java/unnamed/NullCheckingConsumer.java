/*
 * Three-argument function that casts its arguments to two Strings and an fxd, and rejects nulls by
 * throwing NullPointerException. It then returns Unit and does nothing else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NullCheckingConsumer implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        fxd metadata = (fxd) obj3;
        str.getClass();
        str2.getClass();
        metadata.getClass();
        return Unit.INSTANCE;
    }
}
