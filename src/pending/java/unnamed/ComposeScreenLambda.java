/*
 * Recomposition callback that redraws the country filter section with ten captured arguments and
 * the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final ScreenConfig config;
    public final ScreenNavigator viewState;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onSelect;
    public final Function1 onClick;
    public final AsyncState navigator;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final int flags;

    /**
     * The changed parameter is accepted but not stored; only flags is kept. processData is stored
     * as config and processAll as navigator.
     */
    public ComposeScreenLambda(ScreenConfig processData, ScreenNavigator viewState, List items, boolean enabled, boolean visible, Function1 onSelect, Function1 onClick, AsyncState processAll, Function1 onChange, Function1 onDismiss, int changed, int flags) {
        this.config = processData;
        this.viewState = viewState;
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.navigator = processAll;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's incoming changed value is read and discarded. The fixed constant 3073
        // goes to updateChangedFlags instead, so that call gets the same input every time.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        // Arguments are forwarded in constructor order, followed by the composer, the computed
        // changed flags and the stored flags.
        ContentSectionsKt.countryFilterSection(this.config, this.viewState, this.items, this.enabled, this.visible, this.onSelect, this.onClick, this.navigator, this.onChange, this.onDismiss, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
