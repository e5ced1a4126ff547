/*
 * Wraps one call to MarkdownTextKt.MarkdownLinkText as a Compose content lambda taking a composer
 * and changed flags. The constructor captures the text, node list, modifier, color, alignment and
 * style. Each invoke passes them to MarkdownLinkText with the supplied composer and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.style.TextAlign;

public final class ContentBinder3 implements Function2 {
    public final String $text;
    public final List $node;
    public final Modifier $modifier;
    public final long $color;
    public final TextAlign $extraStyle;
    public final TextStyle2 $textStyle;

    public ContentBinder3(String text, List node, Modifier modifier, long color, TextAlign extraStyle, TextStyle2 textStyle, int flags) {
        this.$text = text;
        this.$node = node;
        this.$modifier = modifier;
        this.$color = color;
        this.$extraStyle = extraStyle;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer argument that is not a Composer throws ClassCastException here, before
        // anything is drawn.
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed bits are only type-checked, then discarded. MarkdownLinkText always
        // receives RecomposeScopeImplKt.updateChangedFlags(1) instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Captured values are passed in constructor order, followed by the composer and then the
        // flags.
        MarkdownTextKt.MarkdownLinkText(this.$text, this.$node, this.$modifier, this.$color, this.$extraStyle, this.$textStyle, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
