/*
 * Reads the kotlinx.serialization.json.pool.size system property once, when the class loads, into
 * POOL_SIZE. If the property is absent or parsing throws, it falls back to 2097152.
 */
package unnamed;

import kotlin.Result;

public final class JsonPoolConfig {

    public static final int POOL_SIZE;

    static {
        Object parseInt;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            parseInt = property != null ? NumberParser.parseInt(property) : null;
        } catch (Throwable th) {
            parseInt = new Result.Failure(th);
        }
        if (parseInt instanceof Result.Failure) {
            parseInt = null;
        }
        Integer num = (Integer) parseInt;
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
