/*
 * Two-argument callback that calls HomeScreenKt.SplashScreen with the stored view model and
 * enabled flag, using the composer passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda14 implements Function2 {
    public final MainViewModel state;
    public final boolean enabled;

    public ScreenContentLambda14(MainViewModel state, boolean enabled, int unused) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object composerObj,
            java.lang.Object intObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        // The flags come from the fixed value 9, not from a stored field, so every call passes the
        // same normalized flags.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(9);
        HomeScreenKt.SplashScreen(state, enabled, $composer, $changed1);
        return Unit.INSTANCE;
    }
}
