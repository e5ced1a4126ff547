/*
 * Adapts a command completion callback: when a DCCommand completes, the captured equipment,
 * completion block and command are passed together to DCEquipment.a.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlock;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionBlock implements DCCommandCompletionBlock {
    public final DCEquipment equipment;
    public final DCCompletionBlock completionBlock;

    /**
     * The constructor takes the completion block first and the equipment second, the reverse of
     * the field order.
     */
    public EquipmentCompletionBlock(DCCompletionBlock dcCompletionBlock, DCEquipment DC_equipment) {
        this.equipment = DC_equipment;
        this.completionBlock = dcCompletionBlock;
    }

    @Override // com.cynovia.domyos.DCCommandCompletionBlock
    public final void completed(DCCommand DC_command) {
        DCEquipment DC_equipment = this.equipment;
        DCEquipment.a(DC_equipment, this.completionBlock, DC_command);
    }
}
