/*
 * Captures the sixteen arguments of a SheetComposables.SheetContent call and replays that call
 * whenever it is invoked as a composable function of (composer, changed). The constructor copies
 * each parameter into the field of the same name. invoke casts its first argument to a Composer
 * and passes every field back in SheetContent's parameter order. The constructor's $changed
 * argument is not kept.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument and re-calls SheetContent with them. The field declaration order differs
 * from the parameter order, so assignments and the call must match by name.
 */
public final class StyledButtonContent implements Function2 {
    public final ComposableLambda content;
    public final ComposableLambda interactionSource;
    /**
     * The five long fields hold colors and reach SheetContent as containerColor, contentColor,
     * borderColor, disabledColor, then disabledContentColor.
     */
    public final long borderColor;
    public final float elevation;
    public final long contentColor;
    public final long containerColor;
    public final boolean enabled;
    public final Shape shape;
    public final ComponentHolder colors;
    public final Function2 endIcon;
    public final Function2 leadingContent;
    public final Function3 label;
    public final Modifier modifier;
    public final int maxLines;
    public final long disabledColor;
    public final long disabledContentColor;

    public StyledButtonContent(Modifier $modifier, ComponentHolder $colors, ComposableLambda $content, Function2 $endIcon, Function3 $label, Function2 $leadingContent, int $maxLines, boolean $enabled, Shape $shape, float $elevation, long $containerColor, long $contentColor, long $borderColor, long $disabledColor, long $disabledContentColor, ComposableLambda $interactionSource, int $changed) {
        // Assignments follow the parameter order, not the field order. Because every field is
        // final, each one must be assigned exactly once in this constructor.
        modifier = $modifier;
        colors = $colors;
        content = $content;
        endIcon = $endIcon;
        label = $label;
        leadingContent = $leadingContent;
        maxLines = $maxLines;
        enabled = $enabled;
        shape = $shape;
        elevation = $elevation;
        containerColor = $containerColor;
        contentColor = $contentColor;
        borderColor = $borderColor;
        disabledColor = $disabledColor;
        disabledContentColor = $disabledContentColor;
        interactionSource = $interactionSource;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // A first argument that is not a Composer throws ClassCastException here, before
        // SheetContent runs.
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        // Flags come from the fixed value 385, not from the invoke argument.
        int safe = RecomposeScopeImplKt.updateChangedFlags(385);
        // Argument order must match SheetContent's parameter list exactly.
        SheetComposables.SheetContent(modifier, colors, content, endIcon, label, leadingContent, maxLines, enabled, shape, elevation, containerColor, contentColor, borderColor, disabledColor, disabledContentColor, interactionSource, $composer2, safe);
        // Unit is returned whatever SheetContent draws.
        return Unit.INSTANCE;
    }
}
