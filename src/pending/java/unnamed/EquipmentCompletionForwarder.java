/*
 * Completion block that passes the captured equipment, the wrapped block and the completed
 * equipment to DCEquipment.Y.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionForwarder implements DCCompletionBlock {

    public final DCCompletionBlock completionBlock;

    public final DCEquipment equipment;

    public EquipmentCompletionForwarder(DCCompletionBlock completionBlock, DCEquipment equipment) {
        this.equipment = equipment;
        this.completionBlock = completionBlock;
    }

    @Override
    public final void completed(DCEquipment completedEquipment) {
        DCEquipment.Y(this.equipment, this.completionBlock, completedEquipment);
    }
}
