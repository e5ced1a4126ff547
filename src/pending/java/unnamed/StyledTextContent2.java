/*
 * Restart lambda that calls TextComposable.StyledText again with the fourteen text parameters
 * captured at construction, so the text can be redrawn from its stored content, layout and style
 * settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent2 implements Function2 {

    public final ResultPair text;
    public final Modifier modifier;
    /**
     * Color, font size, letter spacing and line height are kept as raw long values and forwarded
     * as they are.
     */
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final TextOverflowPolicy overflow;
    public final long lineHeight;
    public final int textAlign;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Forwarded by reference; the map is not copied here.
     */
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle2 style;

    /**
     * Flags from the original call; invoke sets bit 1 before passing them through
     * updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    public StyledTextContent2(ResultPair text, Modifier modifier, long color, long fontSize, long letterSpacing, TextOverflowPolicy overflow, long lineHeight, int textAlign, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle2 style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.overflow = overflow;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used; the Integer argument is merely checked for null by getClass.
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        TextComposable.StyledText(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.overflow, this.lineHeight, this.textAlign, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
