/*
 * Composable body lambda that draws TrainingSummaryKt.sessionSummary for the captured content. It
 * passes the captured flags with bit 0 forced on through fo5.b, and it unboxes the second argument
 * without using it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    public final ay4 $content;
    public final int $flags;

    public ContentLambda10(ay4 content, int flags) {
        this.$content = content;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        TrainingSummaryKt.sessionSummary(this.$content, composer, fo5.b(this.$flags | 1));
        return Unit.a;
    }
}
