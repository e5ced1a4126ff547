package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Default-argument bridge: bit 2 of the mask drops the interceptor
public final class DialogHelper {

    public static void invokeWithDefaults(PagerCallbacks callbacks, Function1 interceptor, Function3 consumer, int mask) {
        // Other mask bits are ignored. Mask 3 drops the interceptor; mask 1 keeps it.
        if ((mask & 2) != 0) {
            interceptor = null;
        }
        callbacks.addListener(interceptor, consumer);
    }
}
