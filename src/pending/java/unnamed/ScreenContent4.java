/*
 * Recompose-scope block that calls PageItem.render again with the captured holder and style
 * provider whenever the composer restarts this scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {

    public final CallbackHolder callbackHolder;

    public final TextStyleProvider3 styleProvider;
    public final int changed;

    public ScreenContent4(CallbackHolder callbackHolder, TextStyleProvider3 styleProvider, int changed) {
        this.callbackHolder = callbackHolder;
        this.styleProvider = styleProvider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved flags are ORed with 1, the force bit, so the restarted call does not skip, and
        // updateChangedFlags adapts them for the new call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The changedArg passed to invoke is ignored; only the saved flags are used.
        PageItem.render(this.callbackHolder, this.styleProvider, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
