/*
 * Captures a route selector's view model, UI state, modifier, alignment, four callbacks and two
 * flag words. Each time it is invoked with a Composer, it replays RouteSelector.render with them.
 * Only the changed word is adjusted before the call, and every other value goes through exactly as
 * captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda that re-invokes RouteSelector.render with every captured argument on each call.
 */
public final class RouteSelectorContent implements Function2 {
    public final ContextHolder4 viewModel;
    public final NavigationRouteStateBase uiState;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 onSelect;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Function1 onClose;
    /**
     * changed carries the caller's flag bits and defaults carries the default-argument mask, and
     * both come straight from the constructor.
     */
    public final int changed;
    public final int defaults;

    public RouteSelectorContent(ContextHolder4 contextHolder4, NavigationRouteStateBase navigationRouteStateBase, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int changed, int defaults) {
        this.viewModel = contextHolder4;
        this.uiState = navigationRouteStateBase;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onSelect = function1;
        this.onRetry = function12;
        this.onDismiss = function13;
        this.onClose = function14;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The incoming Integer is only checked by getClass and never read. With changed equal to
        // 6, binary 110, the OR gives 7 before updateChangedFlags runs, and an odd changed stays
        // as it is.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced into the changed flags. The defaults word is passed through unchanged,
        // so argument-default handling matches the first call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Function1 onDismiss = this.onDismiss;
        Function1 onClose = this.onClose;
        // The argument order matches the constructor's, ending with the composer, the updated
        // flags and defaults.
        RouteSelector.render(this.viewModel, this.uiState, modifier, this.alignment, this.onSelect, this.onRetry, onDismiss, onClose, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
