/*
 * Function1 whose behaviour is chosen by the type fixed at construction, with target cast to a
 * different class in each branch. Type 0 reads the argument as a Boolean and writes it into the
 * admin settings. Type 1 runs the stored Function0 when a Triggered event arrives. Any other type
 * places the stored Placeable at offset 0, 0.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int type;
    public final Object target;

    public DispatchFunction2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Copies the current adminSettingsState value, passing the incoming Boolean as the
                // ninth boolean argument.
                settingsViewModel2.updateAdminSettings(AdminSettingsState.copy((AdminSettingsState) settingsViewModel2.adminSettingsState.getValue(), false, false, false, false, false, false, false, false, booleanValue, false, false, 1791));
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) obj2;
                ((ScreenEvent.Action.Triggered) obj).getClass();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Placeable placeable = (Placeable) obj2;
                ((Placeable.PlacementScope) obj).placeRelativeMirroredInternal(0, 0, placeable);
                return Unit.INSTANCE;
        }
    }
}
