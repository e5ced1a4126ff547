/*
 * Maps a Countable to a Timestamp built from the long that CountableHelper.toLong returns for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampMapper implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return new Timestamp(CountableHelper.toLong((Countable) it));
    }
}
