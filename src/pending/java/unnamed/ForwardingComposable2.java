/*
 * Captures every argument of one WorkoutScreens.MetricItem call and replays that call whenever it
 * is invoked with a Composer. This lets the item be composed again without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ForwardingComposable2 implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final Integer badge;
    public final int style;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ForwardingComposable2(Modifier modifier, int index, Integer badge, int style, String text, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.index = index;
        this.badge = badge;
        this.style = style;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        // The captured change flags are ORed with 1 and passed through
        // RecomposeScopeImplKt.updateChangedFlags before being handed on, while the defaults mask
        // is forwarded unchanged; the Integer argument is only null-checked.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WorkoutScreens.MetricItem(this.modifier, this.index, this.badge, this.style, this.text, this.onClick, composer, intValue, this.defaults);
        return Unit.INSTANCE;
    }
}
