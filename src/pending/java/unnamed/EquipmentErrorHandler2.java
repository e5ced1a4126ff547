/*
 * Function1 adapter that turns an error callback into a call to DCEquipment.O with the stored
 * completion block, the equipment and the received DCError, returning whatever O returns.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

import kotlin.jvm.functions.Function1;

public final class EquipmentErrorHandler2 implements Function1 {
    public final DCCompletionBlockWithError completion;
    public final DCEquipment equipment;

    public EquipmentErrorHandler2(DCEquipment dCEquipment, DCCompletionBlockWithError dCCompletionBlockWithError) {
        this.equipment = dCEquipment;
        this.completion = dCCompletionBlockWithError;
    }

    @Override
    public final Object invoke(Object obj) {
        DCCompletionBlockWithError dCCompletionBlockWithError = this.completion;
        // The argument is cast to DCError, so any other type throws ClassCastException while null
        // passes through to O.
        return DCEquipment.O(dCCompletionBlockWithError, this.equipment, (DCError) obj);
    }
}
