/*
 * Wraps a completion callback, an error callback and an equipment, so that when completion fires
 * all three, plus the equipment just reported, are handed to the static DCEquipment.J.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;

public final class CompletionForwarder implements DCCompletionBlock {
   public final DCEquipment equipment;
   public final DCCompletionBlock onCompleted;
   public final DCCompletionBlockWithError onError;

   public CompletionForwarder(DCCompletionBlock onCompleted, DCCompletionBlockWithError onError, DCEquipment equipment) {
      this.equipment = equipment;
      this.onCompleted = onCompleted;
      this.onError = onError;
   }

   @Override
   public void completed(DCEquipment dcEquipment) {
      DCCompletionBlock onCompleted = this.onCompleted;
      DCCompletionBlockWithError onError = this.onError;
      DCEquipment equipment = this.equipment;
      // The stored equipment goes first and the reported dcEquipment last, so the two are kept
      // apart in the call.
      DCEquipment.J(equipment, onCompleted, onError, dcEquipment);
   }
}
