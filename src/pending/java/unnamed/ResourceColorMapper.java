/*
 * Ignores its argument after the null check and cast, and returns a ColorResource built from
 * SpanValidator.validateSpan of the stored resource id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResourceColorMapper implements Function1 {
    public final int resId;
    public ResourceColorMapper(int i) {
        this.resId = i;
    }

    public Object invoke(Object obj) {
        Countable span = (Countable) obj;
        span.getClass();
        long resource = SpanValidator.validateSpan(this.resId);
        return new ColorResource(resource);
    }
}
