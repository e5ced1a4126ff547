/*
 * Error-completion callback that keeps a device, a completion block and an error block. On
 * completion it passes all three, with the equipment and error it receives, to the static
 * DCEquipment.j.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

public final class DeviceCompletionForwarder implements DCCompletionBlockWithError {
    public final DCEquipment device;
    public final DCCompletionBlock block;
    public final DCCompletionBlockWithError errorBlock;

    /**
     * Arguments arrive as completion block, error block, device, which differs from the field
     * order.
     */
    public DeviceCompletionForwarder(DCCompletionBlock dCCompletionBlock, DCCompletionBlockWithError dCCompletionBlockWithError, DCEquipment dCEquipment) {
        this.device = dCEquipment;
        this.block = dCCompletionBlock;
        this.errorBlock = dCCompletionBlockWithError;
    }

    @Override // com.cynovia.domyos.DCCompletionBlockWithError
    public final void completedWithError(DCEquipment dCEquipment, DCError dCError) {
        DCCompletionBlock dCCompletionBlock = this.block;
        DCCompletionBlockWithError dCCompletionBlockWithError = this.errorBlock;
        DCEquipment.j(this.device, dCCompletionBlock, dCCompletionBlockWithError, dCEquipment, dCError);
    }
}
