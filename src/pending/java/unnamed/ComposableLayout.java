/*
 * Holds the arguments of one ItemView.ItemCard call. When invoked with a Composer and an int, it
 * replays that call with the held arguments and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLayout implements Function2 {
    public final Modifier modifier;
    public final SessionComponentState style;
    public final float width;
    public final float height;
    public final Function1 onClick;
    public final int flags;
    public final int mask;

    /**
     * All values are stored as given. Only flags is adjusted before the call, and mask is passed
     * on unchanged.
     */
    public ComposableLayout(Modifier modifier, SessionComponentState style, float width, float height, Function1 onClick, int flags, int mask) {
        this.modifier = modifier;
        this.style = style;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only null-checked. Bit 0 of flags is forced on before
        // updateChangedFlags, so flags 6 becomes 7 and flags 7 stays 7.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ItemView.ItemCard(this.modifier, this.style, this.width, this.height, this.onClick, composer, b, this.mask);
        return Unit.INSTANCE;
    }
}
