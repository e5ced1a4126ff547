/*
 * Applies a Boolean toggle by copying the stored display parameters with a new first flag and
 * passing the copy to the view model.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.DisplayParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisplayToggleCallback implements Function1 {
    public final SettingsViewModel host;
    public final ParametersModel parameters;

    public DisplayToggleCallback(SettingsViewModel settingsViewModel, ParametersModel parametersModel) {
        this.host = settingsViewModel;
        this.parameters = parametersModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        // Under Kotlin's copy$default convention the mask 126 sets bits 1 to 6, so only the first
        // argument, enabled, is used and the rest keep the copied values.
        DisplayParametersModel displayParameters = DisplayParametersModel.copy$default(this.parameters.getDisplay(), enabled, false, false, false, false, null, 126);
        this.host.updateDisplay(displayParameters);
        return Unit.INSTANCE;
    }
}
