/*
 * Restart lambda that calls ErrorViews.ErrorMessage again with the stored modifier, text and
 * changed flags when the composer re-runs this scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LabelledContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public LabelledContent(int changed, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the stored changed flags before they are passed on through
        // updateChangedFlags.
        ErrorViews.INSTANCE.ErrorMessage(this.modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
