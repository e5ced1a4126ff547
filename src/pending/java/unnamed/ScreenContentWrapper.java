/*
 * Replays a captured SubscriptionScreens.content call as a two-argument composable lambda, so it
 * can be invoked again with a new composer but the same view state, context, navigator, UI state
 * and flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {

    public final ComposerScope viewState;
    public final Context context;
    public final Navigator navigator;
    public final UiState uiState;
    public final int flags;

    public ScreenContentWrapper(ComposerScope composerScope, Context context, Navigator navigator, UiState uiState, int i) {
        this.viewState = composerScope;
        this.context = context;
        this.navigator = navigator;
        this.uiState = uiState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked. Bit 0 is forced on the stored flags before
        // updateChangedFlags, e.g. stored 6 is passed as 7.
        SubscriptionScreens.content(this.viewState, this.context, this.navigator, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
