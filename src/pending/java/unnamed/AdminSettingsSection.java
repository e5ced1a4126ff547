/*
 * Composable content for an admin settings block: a preference switch showing the fenteno flag of
 * the AdminSettingsState read from state, whose changes go to a DispatchFunction2 built around the
 * view model, and a chip labelled "Voir les attributs" whose click runs a TriggerAction on
 * navigator. Both callbacks are kept in remembered slots of the composer so later calls reuse
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.me.AdminSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class AdminSettingsSection implements Function2 {
    public final SettingsViewModel2 onSettingsAction;
    public final MutableState state;
    public final ToggleState navigator;

    public AdminSettingsSection(SettingsViewModel2 settingsViewModel2, MutableState finalState, ToggleState toggleState) {
        this.onSettingsAction = settingsViewModel2;
        this.state = finalState;
        this.navigator = toggleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the two low bits of changed equal exactly 2; for
        // example changed 2 gives false and changed 3 gives true. When r returns false, only G is
        // called.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            boolean fenteno = ((AdminSettingsState) this.state.getValue()).fenteno;
            SettingsViewModel2 viewModel = this.onSettingsAction;
            boolean invalid = composer.z(viewModel);
            Object rememberedValue = composer.y();
            Object empty = Composer.Companion.Empty;
            // The switch callback is rebuilt when z(viewModel) returns true or the slot still
            // holds Composer.Companion.Empty; otherwise the stored instance is reused.
            if (invalid || rememberedValue == empty) {
                rememberedValue = new DispatchFunction2(viewModel, 0);
                composer.s(rememberedValue);
            }
            PreferenceRowKt.PreferenceSwitch(null, 2132019701, null, fenteno, null, (Function1) rememberedValue, null, composer, 0, 85);
            Object showAttributes = composer.y();
            // Unlike the switch callback, this one is created only when the slot is empty, so it
            // keeps the navigator captured the first time.
            if (showAttributes == empty) {
                showAttributes = new TriggerAction(this.navigator, 0);
                composer.s(showAttributes);
            }
            PanelComponents.ChipSurface(null, "Voir les attributs", null, 0L, 0L, 0.0f, null, false, null, null, (Function0) showAttributes, composer, 48, 6, 1021);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
