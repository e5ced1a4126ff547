/*
 * Function that checks its Countable argument only for null and returns an ItemSpan built from the
 * span captured at construction, after SpanValidator.validateSpan.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestCodeMapper implements Function1 {
    public final int span;

    public RequestCodeMapper(int span) {
        this.span = span;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Countable) obj).getClass();
        return new ItemSpan(SpanValidator.validateSpan(this.span));
    }
}
