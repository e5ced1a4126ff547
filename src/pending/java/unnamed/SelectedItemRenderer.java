/*
 * Tab-row indicator lambda that reads the selected index from the shared selection state. It picks
 * that tab's bounds, builds an offset modifier from those bounds and aligns it with the default
 * alignment. It then draws a 3.0f indicator in the theme's primary color.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectedItemRenderer implements Function3 {
    public final AnimatedProgressBar selectionState;

    public SelectedItemRenderer(AnimatedProgressBar selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object tabPositions, Object composerObject, Object changedObject) {
        List list = (List) tabPositions;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        list.getClass();
        // The selected index must lie within the tab positions list, or List.get throws.
        TabBounds bounds = (TabBounds) list.get(this.selectionState.selectedIndex());
        Alignments.Companion alignments = Alignments.DEFAULT;
        AnimatedOffsetModifier offsetModifier = new AnimatedOffsetModifier(bounds);
        IndicatorModifier indicatorModifier = new IndicatorModifier(alignments, offsetModifier);
        long color = ThemeColors.current(composer).primary;
        // The changed mask was read but is not used for skipping, so the indicator is redrawn on
        // every invocation.
        TabIndicators.INSTANCE.indicator(3.0f, 48, 0, color, indicatorModifier, composer);
        return Unit.INSTANCE;
    }
}
