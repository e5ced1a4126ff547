package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda2 implements Function2 {
    public final SheetBodyState state;

    public SheetContentLambda2(SheetBodyState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int intValue = (Integer) o1;
        // The second argument is true unless the low two bits are exactly 2: 2 gives false, while
        // 0, 1 and 3 give true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // A new SheetContentBody is built around the current state on each pass.
            UserCardKt2.ContentBox(null, Color2.copy(Color2.base, 14, 0.5f), 0.0f, 0.0f, false, ComposeLambdas.composableLambda(1200792056, new SheetContentBody(state), composer), composer, 196656, 29);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
