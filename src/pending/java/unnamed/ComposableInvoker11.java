/*
 * Compose restart lambda that re-renders DisplayComponents.render with the captured modifier, two
 * int values, state and events. invoke casts its first argument to the Composer and passes fixed
 * changed flags that updateChangedFlags builds from 3079. The Integer argument is only
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker11 implements Function2 {
    public final Modifier modifier;
    public final int primaryValue;
    public final DisplayState state;
    public final int secondaryValue;
    public final DisplayEvents events;

    /**
     * The final int parameter is accepted but not stored.
     */
    public ComposableInvoker11(Modifier modifier, int primaryValue, DisplayState state, int secondaryValue, DisplayEvents events, int i) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.state = state;
        this.secondaryValue = secondaryValue;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DisplayComponents.render(this.modifier, this.primaryValue, this.state, this.secondaryValue, this.events, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
