/*
 * Adapts a five-argument composable call into EquipmentScreenKt.foundDeviceList. It reads found
 * devices from the captured state and builds three cached callbacks from the incoming map and two
 * functions. The incoming int packs two bits per argument. Those bits, together with the
 * composer's change checks, decide which callbacks are rebuilt and whether anything is emitted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.equipment.FoundDevice;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class FoundDeviceListContent implements Function5 {

    public final boolean allowSelect;
    public final MutableState deviceState;
    public final boolean showHints;

    /**
     * Note the order: the first boolean becomes showHints and the second allowSelect.
     */
    public FoundDeviceListContent(boolean z, boolean z2, MutableState mutableState) {
        this.showHints = z;
        this.allowSelect = z2;
        this.deviceState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Map map = (Map) obj;
        Function1 function1 = (Function1) obj2;
        Function1 function12 = (Function1) obj3;
        Composer composer = (Composer) obj4;
        int intValue = (Integer) obj5;
        map.getClass();
        function1.getClass();
        function12.getClass();
        // Each argument has a two-bit slot (6, 48, 384), filled only when the caller left it zero:
        // the higher value (4, 32, 256) when the composer check returns true, otherwise the lower
        // (2, 16, 128); bit 8 selects composer.z over composer.M for the map.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(map) : composer.z(map)) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.z(function1) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.z(function12) ? 256 : 128;
        }
        // The mask 1171 covers bit 0, the three lower slot bits and bit 1024; the second argument
        // is false only when those read 1170, that is bit 0 clear with 2, 16, 128 and 1024 set.
        if (composer.r(intValue & 1, (intValue & 1171) != 1170)) {
            List<FoundDevice> list = ((EquipmentUiState) this.deviceState.getValue()).foundDevices;
            // DeviceSelectHandler depends on the map and function1, so it is rebuilt when
            // function1's slot is 32, the map's slot is 4, or bit 8 is set and composer.z(map)
            // returns true.
            boolean z = (intValue & 112) == 32 | ((intValue & 14) == 4 || ((intValue & 8) != 0 && composer.z(map)));
            Object y = composer.y();
            Object obj6 = Composer.a_2.a;
            if (z || y == obj6) {
                y = new DeviceSelectHandler(map, function1);
                composer.s(y);
            }
            Function1 function13 = (Function1) y;
            Object y2 = composer.y();
            // DeviceActionHandler wraps only function12, so only that argument's slot reading 256,
            // or an empty slot, rebuilds it.
            if ((intValue & 896) == 256 || y2 == obj6) {
                y2 = new DeviceActionHandler(function12, 0);
                composer.s(y2);
            }
            Function1 function14 = (Function1) y2;
            boolean z2 = (intValue & 14) == 4 || ((intValue & 8) != 0 && composer.z(map));
            Object y3 = composer.y();
            if (z2 || y3 == obj6) {
                y3 = new MapEntryLookup(map, 1);
                composer.s(y3);
            }
            EquipmentScreenKt.foundDeviceList(this.showHints, list, function13, function14, (Function1) y3, this.allowSelect, composer, 0);
        } else {
            // When composer.r returns false nothing is emitted and only composer.G() runs.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
