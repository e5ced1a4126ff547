/*
 * Restart lambda that re-invokes StateListSync.renderItems with a captured DialogPageFactory.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelComposable implements Function2 {
    public final DialogPageFactory factory;

    /**
     * The int argument is dropped; re-invocation always uses fixed flags.
     */
    public PanelComposable(DialogPageFactory dialogPageFactory, int i) {
        this.factory = dialogPageFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Fixed flags from updateChangedFlags(1) stand in for the caller's.
        StateListSync.renderItems(this.factory, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
