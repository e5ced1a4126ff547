/*
 * Adapts a stored SettingsScreen call to a Function2 taking a composer and an int, so the screen
 * can be invoked again with arguments captured when the wrapper was built.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point. It calls SettingsScreen again with the captured navigator, settings
 * view model and option, rebuilding the flags from 1.
 */
public final class PassportScreenWrapper implements Function2 {
    public final Navigator navigator;
    public final SettingsViewModel3 settingsViewModel;
    public final int option;

    /**
     * The trailing int is not stored, so changed flags given at construction are not passed on.
     */
    public PassportScreenWrapper(Navigator navigator, SettingsViewModel3 settingsViewModel3, int option, int i) {
        this.navigator = navigator;
        this.settingsViewModel = settingsViewModel3;
        this.option = option;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // Only bit 0 goes in, so no per-parameter change bits are passed on.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsViewModel3 settingsViewModel3 = this.settingsViewModel;
        SettingsScreenKt.SettingsScreen(this.navigator, settingsViewModel3, this.option, composer, b);
        return Unit.a;
    }
}
