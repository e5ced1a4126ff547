/*
 * Adapts a command completion callback: each completed command is passed to DCEquipment.q with the
 * stored equipment first, then the completion block, then the command.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlock;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionForwarder2 implements DCCommandCompletionBlock {

    public final DCCompletionBlock completion;
    public final DCEquipment equipment;


    public EquipmentCompletionForwarder2(DCCompletionBlock completion, DCEquipment equipment) {
        this.equipment = equipment;
        this.completion = completion;
    }

    @Override
    public final void completed(DCCommand command) {
        DCEquipment.q(equipment, completion, command);
    }
}
