/*
 * Renders a parameters section inside a scoped slot. On each run that is not skipped, it reads the
 * current ParametersModel from the shared MutableState. It then passes that model, with the
 * captured view model, navigator and enabled flag, to ParametersUiHelper.ParametersContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ParametersCardRenderer implements Function3 {

    public final SettingsViewModel viewModel;

    public final ScreenNavigator navigator;

    public final boolean enabled;

    public final MutableState parametersState;

    public ParametersCardRenderer(SettingsViewModel viewModel, ScreenNavigator navigator, boolean enabled, MutableState parametersState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.enabled = enabled;
        this.parametersState = parametersState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The scope is only null-checked and never passed on.
        MaeTransformer transformer = (MaeTransformer) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        transformer.getClass();
        // Bits 0 and 4 are tested together. With changed = 16, the first argument is false and the
        // second is 0, so the composer may skip. With changed = 17, bit 0 is set, so it passes
        // true and 1 and the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The state is read on each run, so ParametersContent always gets the latest
            // ParametersModel.
            ParametersModel parametersModel = (ParametersModel) this.parametersState.getValue();
            ParametersUiHelper.ParametersContent(this.viewModel, this.navigator, parametersModel, this.enabled, null, composer, 8, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
