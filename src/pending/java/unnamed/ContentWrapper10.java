package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper10 implements Function2 {
    public final Function2 $content;

    public ContentWrapper10(Function2 function22) {
        this.$content = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 is false only when the low two bits are binary 10, e.g. 2 or 6.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            this.$content.invoke(composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
