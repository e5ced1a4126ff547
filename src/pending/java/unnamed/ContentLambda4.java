/*
 * Captures the nine arguments of one StyledPanel call in final fields and, each time it is invoked
 * with a composer, hands the same values back to StyledPanel with that composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda that calls StyledPanel again with the arguments it captured.
 */
public final class ContentLambda4 implements Function2 {
    public final Modifier modifier;
    public final ButtonColors3 colors;
    public final Arrangement.Horizontal arrangement;
    public final Alignment.Vertical alignment;
    public final String text;
    /**
     * Kept as the same map reference, so changes the caller makes to it after construction are
     * seen by later invocations.
     */
    public final LinkedHashMap items;
    public final boolean enabled;
    public final IconSource icon;
    /**
     * Passed through untouched; this class never calls it.
     */
    public final Function1 onSelect;

    /**
     * The changed argument is accepted but not stored.
     */
    public ContentLambda4(Modifier modifier, ButtonColors3 colors, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, String text, LinkedHashMap items, boolean enabled, IconSource icon, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.text = text;
        this.items = items;
        this.enabled = enabled;
        this.icon = icon;
        this.onSelect = onSelect;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException if the first argument is not a Composer, and the
        // second argument must be an Integer for the cast on the next line.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming change count is read and then dropped. The flags are always
        // updateChangedFlags(7).
        BufferedContentKt.StyledPanel(this.modifier, this.colors, this.arrangement, this.alignment, this.text, this.items, this.enabled, this.icon, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        // Function2 must return an object, so Unit.INSTANCE is returned in place of a result.
        return Unit.INSTANCE;
    }
}
