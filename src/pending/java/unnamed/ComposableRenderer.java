/*
 * Holds the full argument list of a ChipSurface call. When invoked with a Composer, it calls
 * ChipSurface again with those same values and flag words recomputed through updateChangedFlags.
 * The integer second argument of invoke is read as a Number, but its value is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ChipSurface. It keeps every argument so the call can be replayed with the
 * same values.
 */
public final class ComposableRenderer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Integer maxLines;
    public final long textColor;
    public final long backgroundColor;
    public final float alpha;
    public final TimelineFactory shape;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function0 onClick;
    /**
     * These three words are the original caller's flag words; invoke derives the words it passes
     * on from them rather than forwarding them as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ComposableRenderer(Modifier modifier, String str, Integer num, long textColor, long backgroundColor, float alpha, TimelineFactory shape, boolean z, Function2 leadingIcon, Function2 trailingIcon, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.text = str;
        this.maxLines = num;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.shape = shape;
        this.enabled = z;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a Composer, or second argument that is not a Number,
        // fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed-flags word gets its low bit set before conversion. The second
        // word is converted unchanged, and the default mask passes through as is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int i = this.defaultFlags;
        // The argument order must match ChipSurface's parameter list, with the composer placed
        // between onClick and the three flag words.
        PanelComponents.ChipSurface(this.modifier, this.text, this.maxLines, this.textColor, this.backgroundColor, this.alpha, this.shape, this.enabled, this.leadingIcon, this.trailingIcon, this.onClick, composer, changedFlags, changedFlags1, i);
        return Unit.INSTANCE;
    }
}
