/*
 * Builds one list row. It reads the AddedEquipmentState at the given index and passes it to
 * ChoiceRowContent.ChoiceRow with three callbacks. Each callback is kept in a composer slot and is
 * rebuilt only when one of its captured inputs is flagged or the slot holds Composer.Companion.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List items;
    public final upe selection;
    public final SportSettingsViewModel actions;
    public final EquipmentConnectionState controller;
    public final Navigator navigator;
    public final upe state;

    public ListItemContent(List items, upe selection, SportSettingsViewModel actions, EquipmentConnectionState controller, Navigator navigator, upe state) {
        this.items = items;
        this.selection = selection;
        this.actions = actions;
        this.controller = controller;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        i0c scope = (i0c) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int bits = ((Number) object4).intValue();
        // Mask-6 bits that the caller left unset are filled with 4 or 2, depending on
        // composer.M(scope). The mask-48 bits below are filled the same way with 32 or 16,
        // depending on composer.e(index).
        if ((bits & 6) == 0) {
            int flag;
            if (composer.M(scope)) {
                flag = 4;
            } else {
                flag = 2;
            }
            bits = bits | flag;
        }
        if ((bits & 48) == 0) {
            int flag;
            if (composer.e(index)) {
                flag = 32;
            } else {
                flag = 16;
            }
            bits = bits | flag;
        }
        // Example: with bits 0 and both checks true, bits becomes 36, and 36 & 0x93 is 0, so the
        // flag is true. Only the value 146 there makes it false. When composer.r returns false,
        // the row is skipped through composer.G.
        if (composer.r(bits & 1, (bits & 0x93) != 146)) {
            // An index outside items makes List.get throw.
            AddedEquipmentState item = (AddedEquipmentState) this.items.get(index);
            composer.N(-559264325);
            upe selection = this.selection;
            boolean dirty = composer.M(selection);
            Object obj = composer.y();
            Object empty = Composer.Companion.a;
            // Only selection is checked, so a changed state object alone keeps the cached handler.
            if (dirty || obj == empty) {
                obj = new ItemClickHandler(this.state, selection);
                composer.s(obj);
            }
            Function1 function1 = (Function1) obj;
            SportSettingsViewModel onRouteSelect = this.actions;
            dirty = composer.z(onRouteSelect);
            EquipmentConnectionState onForward = this.controller;
            dirty = dirty | composer.z(onForward);
            Navigator navigator = this.navigator;
            dirty = dirty | composer.M(navigator);
            obj = composer.y();
            // All three checks run, because | does not short-circuit.
            if (dirty || obj == empty) {
                obj = new RouteSelectAction(onRouteSelect, onForward, navigator);
                composer.s(obj);
            }
            Function1 function12 = (Function1) obj;
            // navigator is not checked here, because ForwardingAction does not capture it.
            dirty = composer.z(onRouteSelect) | composer.z(onForward);
            obj = composer.y();
            if (dirty || obj == empty) {
                obj = new ForwardingAction(onRouteSelect, onForward);
                composer.s(obj);
            }
            ChoiceRowContent.ChoiceRow(null, item, function1, function12, (Function1) obj, composer, 0);
            composer.H();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
