/*
 * Command completion listener that forwards each finished command and its info map, together with
 * the captured equipment and completion block, to the static DCEquipment.R.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlockWithInfo;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.util.HashMap;

public final class EquipmentCommandCallback2 implements DCCommandCompletionBlockWithInfo {
    public final DCEquipment equipment;
    public final DCCompletionBlock block;

    /**
     * Arguments arrive block first and equipment second, the reverse of the field order.
     */
    public EquipmentCommandCallback2(DCCompletionBlock dCCompletionBlock, DCEquipment dCEquipment) {
        this.equipment = dCEquipment;
        this.block = dCCompletionBlock;
    }

    @Override
    public final void completed(DCCommand dCCommand, HashMap hashMap) {
        DCEquipment.R(this.equipment, this.block, dCCommand, hashMap);
    }
}
