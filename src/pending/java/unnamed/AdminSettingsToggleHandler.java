/*
 * Function1 callback whose behaviour classId selects. Case 0 writes a boolean argument into the
 * view model's admin settings. Any other value forwards the argument to the function currently
 * held in a MutableStateHolder.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdminSettingsToggleHandler implements Function1 {
    public final int classId;
    public final Object target;

    public AdminSettingsToggleHandler(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Builds new settings from the current state through copy; the Boolean argument
                // goes in the tenth boolean position.
                settingsViewModel2.updateAdminSettings(AdminSettingsState.copy((AdminSettingsState) settingsViewModel2.adminSettingsState.getValue(), false, false, false, false, false, false, false, false, false, booleanValue, false, 1535));
                return unit;
            default:
                ((Function1) ((MutableStateHolder) obj2).getValue()).invoke((ActionArgument) obj);
                return unit;
        }
    }
}
