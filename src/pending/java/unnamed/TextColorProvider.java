/*
 * Composable color function for a text field. It picks one of four palette colors from the enabled
 * flag, the field phase, isFocusable and a remembered hover state. The pick is routed through
 * rememberUpdatedState and returned as a Color2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;

public final class TextColorProvider implements Function3 {
    public final FieldColorPalette colors;
    public final boolean enabled;
    public final boolean isFocusable;
    public final DataSource2 hoverState;

    public TextColorProvider(FieldColorPalette colors, boolean enabled, boolean isFocusable, DataSource2 hoverState) {
        this.colors = colors;
        this.enabled = enabled;
        this.isFocusable = isFocusable;
        this.hoverState = hoverState;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextFieldPhase editorState = (TextFieldPhase) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        // Two nested replace groups with fixed keys; each must close with its own endReplaceGroup,
        // inner first.
        composer.startReplaceGroup(1423138213);
        // highlighted is false in the UnfocusedEmpty phase and otherwise equals isFocusable.
        boolean highlighted = editorState == TextFieldPhase.UnfocusedEmpty ? false : this.isFocusable;
        composer.startReplaceGroup(727091888);
        ValueHolder stateInteractionState = ComposeStateHelper.rememberVisibilityState(this.hoverState, composer, 0);
        FieldColorPalette palette = this.colors;
        // Disabled wins, then highlighted gives activeColor, then a true hover state gives
        // hoveredColor, and otherwise idleColor. For example, enabled, UnfocusedEmpty and hovered
        // give hoveredColor.
        long color = !this.enabled ? palette.disabledColor : highlighted ? palette.activeColor : ((Boolean) stateInteractionState.getValue()).booleanValue() ? palette.hoveredColor : palette.idleColor;
        ValueHolder themedColor = SnapshotStateKt.rememberUpdatedState(new Color2(color), composer, 0);
        composer.endReplaceGroup();
        // Read back from the state holder, so the returned value is the color just stored.
        long resolvedColor = ((Color2) themedColor.getValue()).value;
        composer.endReplaceGroup();
        return new Color2(resolvedColor);
    }
}
