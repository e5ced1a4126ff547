package unnamed;

import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ParametersContent implements Function3 {
    public final SettingsViewModel parametersSource;
    public final Navigator themeSource;
    public final uol parametersState;
    public final upe visibilityState;

    public ParametersContent(SettingsViewModel parametersSource, Navigator themeSource, upe parametersState,
            upe visibilityState) {
        this.parametersSource = parametersSource;
        this.themeSource = themeSource;
        this.parametersState = parametersState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            // This read happens during composition, so a change to parametersState recomposes this
            // lambda.
            ParametersModel parameters = (ParametersModel) parametersState.getValue();
            // The callback is created only while the slot is empty. It keeps the visibilityState
            // captured at first composition.
            Object onChange = composer.y();
            if (onChange == androidx.compose.runtime.a.a_2.a) {
                onChange = new og7(visibilityState, 1);
                composer.s(onChange);
            }
            Function1 onChangeFunction = (Function1) onChange;
            ParametersUiHelper.e(parametersSource, this.themeSource, parameters, false, onChangeFunction, composer,
                    24584, 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
