/*
 * Re-runs DiscoveryChallengeUiKt.LifecycleEffect with the stored content function, using the
 * composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddingInvoker implements Function2 {
    public final Function0 $content;

    public PaddingInvoker(int flags, Function0 content) {
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the changed flags passed on are always
        // updateChangedFlags(1), whatever the caller supplied.
        DiscoveryChallengeUiKt.LifecycleEffect(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
