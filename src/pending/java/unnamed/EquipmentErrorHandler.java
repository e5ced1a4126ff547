/*
 * Completion callback for the equipment SDK that ignores its equipment and error arguments and
 * only logs a fixed getEquipmentInfo error message.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

public final class EquipmentErrorHandler implements DCCompletionBlockWithError {
   @Override
   public final void completedWithError(DCEquipment equipment, DCError error) {
      Logger2.instance.log("onEquipmentConnected error getEquipmentInfo()");
   }
}
