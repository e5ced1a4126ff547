/*
 * Stores eight values captured at construction and, when called with a Composer, forwards them
 * unchanged to cam.a together with fixed change flags, then returns Unit. All fields are final, so
 * repeated calls render with identical inputs, and nothing from the call's second argument reaches
 * cam.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSurface implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda colors;
    public final ComposableLambda shape;
    public final Modifier content;
    public final boolean clip;
    public final long width;
    public final long height;

    /**
     * The trailing flags parameter is dropped; only the first eight arguments are kept.
     */
    public ComposableSurface(boolean enabled, Function0 onClick, ComposableLambda colors, ComposableLambda shape, Modifier content, boolean clip, long width, long height, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.clip = clip;
        this.width = width;
        this.height = height;
    }

    /**
     * Passes the eight stored values to cam.a in the order they were given to the constructor.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // The cast fails with ClassCastException if the second argument is not an Integer;
        // otherwise the value is discarded.
        changed = (Integer)changed;
        // The change flags always come from RecomposeScopeImplKt.updateChangedFlags(28033), whatever the caller passes in changed.
        cam.a(this.enabled, this.onClick, this.colors, this.shape, this.content, this.clip, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(28033));
        return Unit.INSTANCE;
    }
}
