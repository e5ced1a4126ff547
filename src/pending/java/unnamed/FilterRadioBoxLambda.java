/*
 * Re-invokes FilterRadioBoxKt.FilterRadioBox with the four captured arguments and the given
 * composer, then returns Unit. The incoming changed argument is only type-checked, and the
 * constructor's changed value is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.filter.FilterRadioBox;
import com.jalrilia.metric.UnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterRadioBoxLambda implements Function2 {
    public FilterRadioBoxLambda(FilterRadioBox filterRadioBox, Function2 leadingContent, Function2 trailingContent, UnitType unitType, int changed) {
        filter = filterRadioBox;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.unitType = unitType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are always updateChangedFlags(9), whatever the caller supplied.
        FilterRadioBoxKt.FilterRadioBox(this.filter, this.leadingContent, this.trailingContent, this.unitType, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

    public final FilterRadioBox filter;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final UnitType unitType;
}
