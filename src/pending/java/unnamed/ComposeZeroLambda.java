package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeZeroLambda implements Function2 {
    public final ComposableContent4 content;

    public ComposeZeroLambda(ComposableContent4 lambda) {
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // content receives 0 as its changed flags, not the incoming value; the test is false only
        // when $changed & 3 equals 2.
        if ($composer.r(1 & $changed, (3 & $changed) != 2)) {
            Integer num = 0;
            content.invoke($composer, num);
        } else {
            $composer.G();
        }
        return Unit.INSTANCE;
    }
}
