/*
 * Adapts a completion block and an equipment instance into a one-argument function. The Unit it
 * receives is passed with both stored values to DCEquipment.C, and that call's result is returned.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EquipmentCompletionHandler2 implements Function1 {
    public final DCEquipment equipment;
    public final DCCompletionBlock completion;

    /**
     * The constructor takes the completion block first and the equipment second, which is the
     * reverse of the field order.
     */
    public EquipmentCompletionHandler2(DCCompletionBlock dCCompletionBlock, DCEquipment dCEquipment) {
        this.equipment = dCEquipment;
        this.completion = dCCompletionBlock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DCCompletionBlock dCCompletionBlock = this.completion;
        Unit unit = (Unit) obj;
        return DCEquipment.C(equipment, dCCompletionBlock, unit);
    }
}
