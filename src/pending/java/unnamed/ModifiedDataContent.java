/*
 * Composes the settings panel for a stored modifier and SettingsCategory; when invoked with a
 * composer and an integer, it calls PanelComposables.Panel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ModifiedDataContent implements Function2 {
    public final SettingsCategory data;
    public final Modifier modifier;

    public ModifiedDataContent(Modifier modifier, SettingsCategory settingsCategory, int i) {
        this.modifier = modifier;
        this.data = settingsCategory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only cast-checked; Panel always receives the flags that
        // updateChangedFlags(7) produces.
        PanelComposables.Panel(this.modifier, this.data, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
