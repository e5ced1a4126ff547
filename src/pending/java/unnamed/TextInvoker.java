/*
 * Stores one LabeledIcon call's arguments in final fields and replays it: each invoke takes the
 * Composer from its first argument and calls ComposeIconsKt.LabeledIcon with those fields, the
 * Composer, a recomputed flags value and the unchanged defaultMask.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LabeledIcon. Only flags gets bit 0, and defaultMask passes through untouched.
 * The argument order must follow LabeledIcon's parameters.
 */
public final class TextInvoker implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final int height;
    public final String label;
    public final float textSize;
    public final float labelSize;
    public final long color;
    public final long labelColor;
    /**
     * Kept unchanged; the bit-0 OR is applied to a local value inside invoke.
     */
    public final int flags;
    public final int defaultMask;

    public TextInvoker(Modifier modifier, float width, int height, String label, float textSize, float labelSize, long color, long labelColor, int flags, int defaultMask) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.label = label;
        this.textSize = textSize;
        this.labelSize = labelSize;
        this.color = color;
        this.labelColor = labelColor;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read.
        Composer composer = (Composer) obj;
        // With flags 0 the OR gives 1 before conversion, so a zero flags value still reaches
        // updateChangedFlags as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeIconsKt.LabeledIcon(this.modifier, this.width, this.height, this.label, this.textSize, this.labelSize, this.color, this.labelColor, composer, updatedFlags, this.defaultMask);
        // Unit.INSTANCE satisfies Function2's object result.
        return Unit.INSTANCE;
    }
}
