/*
 * Replays a sport panel as a two-argument Compose lambda. It captures the sport, its selected
 * flag, the modifier and the click handler so SportPanel can be called again with the same values.
 * The composer comes from the first argument. The second argument is only null-checked by its
 * cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class JalriliaSportContent2 implements Function2 {
    public final JalriliaSport value;
    public final boolean selected;
    public final Modifier modifier;
    public final Function1 onClick;

    public JalriliaSportContent2(JalriliaSport jalriliaSport, boolean z, Modifier modifier, Function1 function1, int i) {
        this.value = jalriliaSport;
        this.selected = z;
        this.modifier = modifier;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed value 3073 (0xC01), not from the incoming argument, so
        // every replay passes the same normalised flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        SportComposables.SportPanel(this.value, this.selected, modifier, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
