/*
 * Reads the deep link's parsed target and returns the String in its c field, or null when nothing
 * was parsed.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ValueStringSupplier implements Function0 {
    public final DeepLink deepLink;

    public ValueStringSupplier(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke() {
        // getValue may compute the target on first access; a null pair means there is no value to
        // return.
        Pair pair = (Pair) this.deepLink.parsedTarget.getValue();
        if (pair != null) {
            return (String) pair.c;
        }
        return null;
    }
}
