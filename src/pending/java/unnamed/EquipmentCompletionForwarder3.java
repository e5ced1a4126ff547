/*
 * Adapts a DCCommandCompletionBlock callback: when a command completes, it passes the stored
 * equipment, the stored completion block and the finished command to DCEquipment.l.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlock;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionForwarder3 implements DCCommandCompletionBlock {
    public final DCEquipment equipment;
    public final DCCompletionBlock completionBlock;

    /**
     * The constructor takes the completion block first and the equipment second, the reverse of
     * the field order.
     */
    public EquipmentCompletionForwarder3(DCCompletionBlock dCCompletionBlock, DCEquipment dCEquipment) {
        this.equipment = dCEquipment;
        this.completionBlock = dCCompletionBlock;
    }

    @Override
    public final void completed(DCCommand dCCommand) {
        DCEquipment.l(this.equipment, this.completionBlock, dCCommand);
    }
}
