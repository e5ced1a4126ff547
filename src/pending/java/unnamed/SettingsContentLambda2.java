/*
 * Wraps a SessionList call as a function of a composer and flags: the constructor captures the
 * enabled flag, item list and three callbacks, and each invoke forwards them unchanged with the
 * given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda2 implements Function2 {
    public final boolean isEnabled;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClose;

    public SettingsContentLambda2(boolean z, List list, Function1 function1, Function1 function12, Function1 function13, int n) {
        this.isEnabled = z;
        this.items = list;
        this.onSelect = function1;
        this.onChange = function12;
        this.onClose = function13;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // SessionList always gets updateChangedFlags(1), whatever flags the caller passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SessionListKt.SessionList(this.isEnabled, this.items, this.onSelect, this.onChange, this.onClose, composer, changed);
        // Always returns Unit, so callers get no result from the rendered list.
        return Unit.INSTANCE;
    }
}
