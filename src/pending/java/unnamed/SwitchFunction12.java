/*
 * Chooses between two single-argument behaviours by kind, using the captured target. Kind 0
 * reports a non-null Throwable to an analytics tracker and returns Unit. Any other kind checks a
 * non-null string key against a deep link's keys.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction12 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction12(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                AnalyticsTracker2 tracker = (AnalyticsTracker2) obj2;
                Throwable error = (Throwable) obj;
                error.getClass();
                tracker.report(error);
                return Unit.INSTANCE;
            }
            default: {
                DeepLink deepLink = (DeepLink) obj2;
                String key = (String) obj;
                key.getClass();
                // True when the key is absent: keys {a, b} with key c gives true. The boolean is
                // boxed to Object.
                return !deepLink.getKeys().contains(key);
            }
        }
    }
}
