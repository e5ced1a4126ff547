/*
 * Acts as a Function2 that Compose calls with a Composer and an Integer to run
 * ItemLayoutUtils.ItemSection again with the arguments captured at construction. Each field is
 * passed in constructor-parameter order, so the column strategy goes first and the content
 * function last, followed by the composer and the two flag values. Only the stored flags are
 * adjusted before the call; changedBits is forwarded as given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker17 implements Function2 {
    public final LayoutArrangement.Horizontal onLongClick;
    public final Function1 content;
    public final FocusState interactionSource;
    public final ColumnStrategy stateHolder;
    public final Modifier modifier;
    public final LayoutConfig config;
    public final ButtonColors3 style;
    public final LayoutArrangement.Vertical onClick;
    public final AmountProcessor palette;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;

    public ComposableInvoker17(ColumnStrategy columnStrategy, Modifier modifier, LayoutConfig layoutConfig, ButtonColors3 buttonColors3, LayoutArrangement.Vertical vertical, LayoutArrangement.Horizontal horizontal, AmountProcessor amountProcessor, boolean enabled, FocusState focusState, Function1 function1, int flags, int changedBits) {
        this.stateHolder = columnStrategy;
        this.modifier = modifier;
        this.config = layoutConfig;
        this.style = buttonColors3;
        this.onClick = vertical;
        this.onLongClick = horizontal;
        this.palette = amountProcessor;
        this.enabled = enabled;
        this.interactionSource = focusState;
        this.content = function1;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, because the unboxing on the next line throws for
        // null or any other type; its value is then discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them; for example,
        // flags 6 becomes 7, and the adjusted result is ItemSection's changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.changedBits;
        ItemLayoutUtils.ItemSection(this.stateHolder, this.modifier, this.config, this.style, this.onClick, this.onLongClick, this.palette, this.enabled, this.interactionSource, this.content, composer, changed, i);
        return Unit.INSTANCE;
    }
}
