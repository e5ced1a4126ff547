package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda20 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.runtime.a p0 = (androidx.compose.runtime.a) obj3;
        int intValue2 = (Integer) obj4;
        if (p0.r(intValue2 & 1, (intValue2 & 129) != 128)) {
            PlaceholderScreen.instance.Content(p0, 6);
        } else {
            p0.G();
        }
        return Unit.INSTANCE;
    }
}
