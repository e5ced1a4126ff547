/*
 * Recompose callback that calls the TV video player screen again with the captured view model and
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AppScreens;
import com.jalrilia.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRefreshLambda implements Function2 {
    public final int changed;
    public final MainViewModel host;

    public ComposableRefreshLambda(MainViewModel mainViewModel, int i) {
        this.host = mainViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in the lowest bit, then passes the result through the runtime's flag update before
        // the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppScreens.TvVideoPlayer(this.host, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
