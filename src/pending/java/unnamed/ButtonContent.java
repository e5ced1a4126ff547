/*
 * Holds a card's click handler, elevation, enabled flag, colors and composable content, and when
 * invoked as a two-argument composable lambda passes them all unchanged to
 * SurfaceCardKt.CardContainerDefault.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wrapper that forwards click, elevation, enabled state, colors and content to
 * CardContainerDefault.
 */
public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final float elevation;
    public final boolean enabled;
    public final ButtonColors3 colors;
    public final ComposableLambda content;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ButtonContent(Function0 onClick, float elevation, boolean enabled, ButtonColors3 colors, ComposableLambda composableContent4, int i) {
        this.onClick = onClick;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.content = composableContent4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass call throws, but
        // its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are ignored: the changed mask always comes from the same fixed
        // constant, so every call passes identical flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24961);
        SurfaceCardKt.CardContainerDefault(this.onClick, this.elevation, this.enabled, this.colors, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
