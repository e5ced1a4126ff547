/*
 * Composable helper that keeps one sheet state holder across recompositions, wrapping a remembered
 * sheet drag state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SheetStateKt {
    public static final SheetStateHolder rememberSheetState(Composer composer) {
        composer.startReplaceableGroup(-1053217086);
        AnchoredSpringSpec<SheetValue> anchoredSpringSpec = new AnchoredSpringSpec<>(null, 7);
        SheetValue initialValue = SheetValue.Hidden;
        SheetDragState state = SheetDragStateKt.rememberSheetDragState(anchoredSpringSpec, null, composer, 70, 12);
        composer.startReplaceableGroup(1428844590);
        Object value = composer.rememberedValue();
        // The holder is created only on the first composition, when the slot returns
        // Composer.Companion.a. Later recompositions reuse it and keep the drag state captured
        // first.
        if (value == Composer.Companion.a) {
            value = new SheetStateHolder(state);
            composer.updateRememberedValue(value);
        }
        SheetStateHolder sheetState = (SheetStateHolder) value;
        // Ends the inner group, then the outer one, in reverse order of starting.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return sheetState;
    }
}
