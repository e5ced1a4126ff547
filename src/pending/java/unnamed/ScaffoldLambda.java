/*
 * Restart lambda that calls ComposeButtons.ContentCard again with every argument captured at
 * construction, so the card can be redrawn from its stored modifier, colors, color, enabled flag
 * and content.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {

    public final Modifier modifier;
    public final CardColors colors;
    public final long color;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    /**
     * Passed unchanged as the call's final defaults argument, unlike changed, which gains bit 1
     * first.
     */
    public final int defaults;

    public ScaffoldLambda(Modifier modifier, CardColors cardColors, long color, boolean enabled, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.colors = cardColors;
        this.color = color;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used; the Integer argument is just null-checked.
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        ComposeButtons.ContentCard(this.modifier, this.colors, this.color, this.enabled, this.content, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
