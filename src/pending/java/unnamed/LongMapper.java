package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a k0c to an r1a built from the long that jxk derives from it.
 */
public final class LongMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The mapper holds no state, and each call returns a new r1a.
        long value = jxk.a((k0c) o);
        return new r1a(value);
    }
}
