package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogParams {
    public final Function0<Unit> onDismiss;
    public final UiModifier modifier;
    public final DisplayOptions shape;
    public final ComposableContent4 colors;

    public DialogParams(Function0 onDismiss, UiModifier modifier, DisplayOptions shape, ComposableContent4 colors) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
    }
}
