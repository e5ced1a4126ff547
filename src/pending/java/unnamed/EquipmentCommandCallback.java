/*
 * Adapts a command completion callback into a call to the static DCEquipment.a0. It passes along
 * the captured equipment and completion block together with the finished command and its result
 * map.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlockWithInfo;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.util.HashMap;

public final class EquipmentCommandCallback implements DCCommandCompletionBlockWithInfo {
   public final DCCompletionBlock completionBlock;
   public final DCEquipment equipment;

   public EquipmentCommandCallback(DCCompletionBlock completionBlock, DCEquipment equipment) {
      this.equipment = equipment;
      this.completionBlock = completionBlock;
   }

   @Override
   public final void completed(DCCommand command, HashMap map) {
      DCEquipment.a0(this.equipment, this.completionBlock, command, map);
   }
}
