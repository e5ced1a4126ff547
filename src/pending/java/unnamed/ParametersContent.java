/*
 * Acts as a composable content lambda for parameters. When the body runs, it reads the current
 * ParametersModel, remembers one change callback built over visibilityState, and passes both, with
 * the two sources, to ParametersUiHelper.e. The constructor sets the four fields once, and the
 * body reads them on each run.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ParametersContent implements Function3 {
    public final SettingsViewModel parametersSource;
    public final Navigator themeSource;
    public final State parametersState;
    public final MutableState visibilityState;

    public ParametersContent(SettingsViewModel parametersSource, Navigator themeSource, MutableState parametersState,
            MutableState visibilityState) {
        this.parametersSource = parametersSource;
        this.themeSource = themeSource;
        this.parametersState = parametersState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits masked by 0x11 equal 16, shouldExecute may skip the body, and
        // skipToGroupEnd then keeps the group's earlier content.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // This read happens during composition, so a change to parametersState recomposes this
            // lambda.
            ParametersModel parameters = (ParametersModel) parametersState.getValue();
            // The callback is created only while the slot is empty. It keeps the visibilityState
            // captured at first composition.
            Object onChange = composer.rememberedValue();
            if (onChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onChange = new og7(visibilityState, 1);
                composer.updateRememberedValue(onChange);
            }
            // The cast relies on the slot holding the og7 callback stored above.
            Function1 onChangeFunction = (Function1) onChange;
            ParametersUiHelper.e(parametersSource, this.themeSource, parameters, false, onChangeFunction, composer,
                    24584, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // Function3 needs a result, so Unit is returned and all content goes through the composer.
        return Unit.INSTANCE;
    }
}
