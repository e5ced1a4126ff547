/*
 * Adapts the equipment library's completion callback so that the stored equipment object runs its
 * configuration step when the callback fires.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

public final class EquipmentCompletionHandler implements DCCompletionBlockWithError {
    public final DomyosEquipment listener;

    public EquipmentCompletionHandler(DomyosEquipment domyosEquipment) {
        this.listener = domyosEquipment;
    }

    @Override
    public final void completedWithError(DCEquipment dCEquipment, DCError dCError) {
        // configureEquipment is called whether or not dCError is set, and neither argument is
        // read.
        this.listener.configureEquipment();
    }
}
