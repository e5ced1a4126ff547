/*
 * Captures the arguments of a deep-link handling call so the same call can be replayed later. A
 * replay passes a composer to invoke, which calls HandleDeepLink again with the stored state,
 * launcher, flag, context and link data.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContentComposable5 implements Function2 {

    public final HomeScreenState homeState;

    public final UriLauncher uriLauncher;

    public final boolean enabled;

    public final Context context;

    public final DeepLinkData deepLinkData;

    /**
     * Change bits from the original call. They are reused on each replay instead of being
     * recomputed.
     */
    public final int changed;

    public ContentComposable5(HomeScreenState homeState, UriLauncher uriLauncher, boolean enabled, Context context, DeepLinkData deepLinkData, int changed)
    {
        this.homeState = homeState;
        this.uriLauncher = uriLauncher;
        this.enabled = enabled;
        this.context = context;
        this.deepLinkData = deepLinkData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer)obj2).getClass();
        // Bit 0 is forced on before the value is converted. For example, a stored 6 becomes 7
        // before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HomeScreenKt.HandleDeepLink(this.homeState, this.uriLauncher, enabled, context, deepLinkData, composer, flags);
        return Unit.INSTANCE;
    }
}
