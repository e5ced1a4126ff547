/*
 * Compose content lambda that shows the owner's error state and the held throwable, or skips its
 * group when recomposition is not needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent3 implements Function3 {
    public final PageLoader owner;
    public final Throwable error;   // 错误信息

    public ErrorContent3(PageLoader owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ((ContentScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g. changed =
        // 16; then shouldExecute gets false.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PageLoader pageLoader = this.owner;
            ErrorComposables.errorContent(pageLoader.errorState, this.error, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
