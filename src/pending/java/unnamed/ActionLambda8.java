/*
 * Single-argument callback shared by three behaviours picked by variant, each casting captured to
 * its own type. Variant 0 passes the Navigator and a TrainingState to startTrainingForCategory
 * with MY_CONTENT. Variant 1 appends a new supplier's value to a ContentBuilderScope's items. Any
 * other variant maps a selected index to a cycling unit mode and saves it through
 * SettingsViewModel. A captured object or argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.DataParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.metric.UnitModeCycling;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda8 implements Function1 {
    public final int variant;
    public final Object captured;

    public ActionLambda8(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.variant;
        Object obj = this.captured;
        switch (i) {
            case 0:
                Navigator navigator = (Navigator) obj;
                TrainingState it = (TrainingState) p0;
                // A null TrainingState throws NullPointerException here, before navigation starts.
                it.getClass();
                ContentSectionsKt.startTrainingForCategory(navigator, it, JalriliaContentCategory.MY_CONTENT);
                return Unit.INSTANCE;
            case 1:
                ConnectionEvent.Listener listener = (ConnectionEvent.Listener) obj;
                ContentBuilderScope store = (ContentBuilderScope) p0;
                store.getClass();
                // A fresh supplier is built on every call, so each invocation adds one new item.
                LazyValueSupplier5 supplier = new LazyValueSupplier5(listener, 0);
                store.items.add(supplier.invoke());
                return Unit.INSTANCE;
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                int intValue = (Integer) p0;
                // The chosen entry is compared by int value with the last entry of getSpeedUnits,
                // giving KMH on a match and WATTS otherwise. With units [a, b], index 1 gives KMH
                // and index 0 gives WATTS unless a equals b. An index outside the list throws from
                // get.
                settingsViewModel.updateData(DataParametersModel.copy(((ParametersModel) settingsViewModel.parametersState.getValue()).getData(), null, null, ((Number) SettingsViewModel.getSpeedUnits().get(intValue)).intValue() == ((Number) CollectionUtils.last(SettingsViewModel.getSpeedUnits())).intValue() ? UnitModeCycling.KMH : UnitModeCycling.WATTS, null, 11));
                return Unit.INSTANCE;
        }
    }
}
