/*
 * Stores the arguments of a PanelComponents.StringChip call so Compose can replay it. invoke takes
 * a Composer and an Integer, discards the Integer's value and calls StringChip with the saved
 * values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsRecomposeLambda implements Function2 {

    public final Modifier modifier;
    public final int index;
    public final Integer count;
    public final TimelineFactory timelineFactory;
    public final float size;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public FlagsRecomposeLambda(Modifier modifier, int i, Integer num, TimelineFactory timelineFactory, float f, String str, Function0 function0, int i2, int i3) {
        this.modifier = modifier;
        this.index = i;
        this.count = num;
        this.timelineFactory = timelineFactory;
        this.size = f;
        this.label = str;
        this.onClick = function0;
        // Change bits captured from the first call; invoke ORs in 1 and runs them through
        // updateChangedFlags before passing them on.
        this.changed = i2;
        // Handed through unchanged as StringChip's last argument.
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null Integer argument has already thrown NullPointerException before this point.
        int b2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PanelComponents.StringChip(this.modifier, this.index, this.count, this.timelineFactory, this.size, this.label, this.onClick, composer, b2, this.defaults);
        return Unit.INSTANCE;
    }
}
