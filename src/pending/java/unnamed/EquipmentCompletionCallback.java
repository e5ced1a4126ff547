package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EquipmentCompletionCallback implements Function1 {
    public final DCEquipment equipment;
    public final DCCompletionBlock completion;

    /**
     * The constructor takes completion first, the reverse of the field order.
     */
    public EquipmentCompletionCallback(DCCompletionBlock completion, DCEquipment equipment) {
        this.equipment = equipment;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object o) {
        DCCompletionBlock completion = this.completion;
        Unit unit = (Unit) o;
        // The Unit argument is passed through and the result is returned unchanged.
        return DCEquipment.L(this.equipment, completion, unit);
    }
}
