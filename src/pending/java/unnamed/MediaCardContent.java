/*
 * Keeps every argument of one EmojiTextKt.EmojiAwareText call, from the text and Modifier through
 * the text settings, style and three flag ints. When invoked with a Composer and an int, it
 * repeats that call. The int is only null-checked, and the call's flag arguments are recomputed
 * from the stored ones on each invocation rather than stored already updated.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaCardContent implements Function2 {
    public final String title;
    public final Modifier item;
    public final long color;
    public final long fontSize;
    public final FontStyle2 fontStyle;
    public final IntWrapper fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle2 style;
    /**
     * The first two flag ints go through updateChangedFlags at call time, and defaultsFlags is
     * passed exactly as stored.
     */
    public final int changedFlags;
    public final int defaultChangedFlags;
    public final int defaultsFlags;

    /**
     * Values are stored as given, with no checks. Their order matches EmojiAwareText's parameters
     * up to style; after that the call takes the Composer and then the three flag values.
     */
    public MediaCardContent(String title, Modifier item, long color, long fontSize, FontStyle2 fontStyle, IntWrapper fontWeight, long letterSpacing, int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle2 style, int changedFlags, int defaultChangedFlags, int defaultsFlags) {
        this.title = title;
        this.item = item;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultChangedFlags = defaultChangedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before the update, so changedFlags 0 becomes 1 and 8 becomes 9.
        // defaultChangedFlags is updated without that bit.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EmojiTextKt.EmojiAwareText(this.title, this.item, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, b, RecomposeScopeImplKt.updateChangedFlags(this.defaultChangedFlags), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
