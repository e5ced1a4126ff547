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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed supply shouldExecute's arguments. When it returns false, the group is skipped and
        // content is not run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
