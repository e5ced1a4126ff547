/*
 * Captures every argument of one ButtonComponents.renderButton call so that invoke can replay the
 * same call with whatever composer it receives. The captured fields are fixed at construction, and
 * each invoke passes them along unchanged except for the change flags.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ButtonComponents.renderButton again with the captured arguments and the composer it is
 * given.
 */
public final class ComposableDialogContent implements Function2 {

    public final Modifier modifier;

    public final String text;
    public final boolean enabled;
    public final long color;
    public final long contentColor;

    public final TextDecoration decoration;
    public final Function0 onClick;
    public final boolean highlighted;

    /**
     * These are the change flags from the original call. invoke sets bit 0 on them before passing
     * them through updateChangedFlags.
     */
    public final int changed;

    /**
     * This value reaches renderButton exactly as captured on every invoke.
     */
    public final int defaults;

    public ComposableDialogContent(Modifier modifier, String text, boolean enabled, long color, long contentColor, TextDecoration decoration, Function0 onClick, boolean highlighted, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.contentColor = contentColor;
        this.decoration = decoration;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Re-run the composable with updated change flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedArg plays no part in this call. For example, a captured changed of 4 becomes 5
        // before updateChangedFlags runs.
        ButtonComponents.renderButton(this.modifier, this.text, this.enabled, this.color, this.contentColor, this.decoration, this.onClick, this.highlighted, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
