/*
 * Holds a SettingsViewModel and a TrainingParametersModel. When invoked with a Composer, it calls
 * PercentSliderItem with them and the mask returned by updateChangedFlags(9). The Integer argument
 * is cast and null-checked, but its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.api.helper.model.me.TrainingParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PercentSliderItem. The constructor's flags argument is not stored.
 */
public final class TrainingParametersLambda implements Function2 {
    public final SettingsViewModel viewModel;
    public final TrainingParametersModel parameters;

    /**
     * Because flags is dropped, every instance passes the same mask whatever the caller gave.
     */
    public TrainingParametersLambda(final SettingsViewModel viewModel, final TrainingParametersModel parameters, final int flags) {
        this.viewModel = viewModel;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The changed mask is fixed at 9 on every call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        ParametersUiHelper.PercentSliderItem(viewModel, parameters, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
