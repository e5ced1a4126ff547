/*
 * Maps a scope and a range to tf3.d of the range's a and of xoj.a applied to its b with xoj.j and
 * the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairMapper implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        qnj scope = (qnj) first;
        xfc.a range = (xfc.a) second;
        return tf3.d(range.a, xoj.a(range.b, xoj.j, scope));
    }
}
