/*
 * A one-argument function that casts its argument to List and returns Unit; a non-list argument
 * fails the cast.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreListAction implements Function1 {

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        List list = (List) obj;
        return Unit.INSTANCE;
    }

}
