package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that runs content with a changed mask of 0.
 */
public final class ComposableContentInvoker3 implements Function2 {
    public final ComposableBlock content;

    public ComposableContentInvoker3(ComposableBlock composableBlock) {
        this.content = composableBlock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed supply r's arguments. When r returns false, G is called and
        // content is not run.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
