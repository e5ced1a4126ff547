/*
 * Command-completion callback that passes the captured equipment, the caller's completion block
 * and the finished command to DCEquipment.o.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlock;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCommandCallback3 implements DCCommandCompletionBlock {
    public final DCEquipment equipment;
    public final DCCompletionBlock completion;

    /**
     * The constructor takes the completion block first and the equipment second, the reverse of
     * the field order.
     */
    public EquipmentCommandCallback3(DCCompletionBlock dCCompletionBlock, DCEquipment dCEquipment) {
        this.equipment = dCEquipment;
        this.completion = dCCompletionBlock;
    }

    @Override
    public final void completed(DCCommand dCCommand) {
        DCEquipment.o(this.equipment, this.completion, dCCommand);
    }
}
