/*
 * Command completion callback that hands the finished DCCommand, together with the stored
 * equipment and completion block, to DCEquipment.e0. The constructor takes the completion block
 * first and the equipment second, the reverse of the field order.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlock;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class EquipmentCompletionBlock2 implements DCCommandCompletionBlock {
   public final DCEquipment equipment;
   public final DCCompletionBlock completionBlock;

   public EquipmentCompletionBlock2(DCCompletionBlock completionBlock, DCEquipment equipment) {
      this.equipment = equipment;
      this.completionBlock = completionBlock;
   }

   @Override
   public final void completed(DCCommand command) {
      DCEquipment.e0(this.equipment, this.completionBlock, command);
   }
}
