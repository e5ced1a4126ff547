/*
 * Holds the arguments of a ContentComposables.Content call and, when invoked with a Composer and
 * an int, calls Content again with them, ignoring the int once it is unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls Content again with the stored arguments.
 */
public final class ContentComposer implements Function2 {
    public final Modifier modifier;
    public final ContentState state;
    public final Function0 onClick;
    public final ComposableLambda colors;
    /**
     * Kept as first passed; the field is final and invoke never writes the adjusted value back, so
     * every replay starts from the same flags.
     */
    public final int changed;
    public final int defaults;

    public ContentComposer(Modifier modifier, ContentState state, Function0 function0, ComposableLambda composableContent4, int i, int i2) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = function0;
        this.colors = composableContent4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before they are adjusted. The defaults are passed
        // through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentComposables.Content(this.modifier, this.state, this.onClick, this.colors, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
