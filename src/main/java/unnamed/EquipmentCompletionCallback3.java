/*
 * Completion callback that records the delivered equipment on its owning DomyosEquipment and, when
 * one arrives, registers hot key 1 on it with a connection callback and a completion handler.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionCallback3 implements DCCompletionBlock {
    public final DomyosEquipment ownerController;

    public EquipmentCompletionCallback3(DomyosEquipment domyosEquipment) {
        this.ownerController = domyosEquipment;
    }

    @Override
    public final void completed(DCEquipment dCEquipment) {
        DomyosEquipment domyosEquipment = this.ownerController;
        // Stored before the null check, so a null result clears the owner's equipment field.
        domyosEquipment.equipment = dCEquipment;
        if (dCEquipment != null) {
            try {
                dCEquipment.setHotKey(1, new DeviceConnectedCallback(domyosEquipment), new EquipmentCompletionHandler(domyosEquipment));
            } catch (Exception e) {
                AppLogger.INSTANCE.error("startTrainingEquipment error:" + e);
            }
        }
    }
}
