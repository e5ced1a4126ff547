/*
 * Composable callback that renders ContextContent for the captured context when r returns true and
 * calls G otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final BaseContext context;

    public ContentLambda9(BaseContext baseContext) {
        this.context = baseContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        BaseContext baseContext = this.context;
        // r receives the lowest flag bit and whether the two lowest bits differ from 2. Flags 2
        // give 0 and false; flags 3 give 1 and true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ContextContent.render(baseContext, null, composer, 0, 6);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
