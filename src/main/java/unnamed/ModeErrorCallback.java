package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

/**
 * Logs a failed switch of a Domyos console to training mode, with the address of its equipment.
 */
public final class ModeErrorCallback implements DCCompletionBlockWithError {
    public final DomyosEquipment owner;

    public ModeErrorCallback(DomyosEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void completedWithError(DCEquipment equipment, DCError error) {
        AppLogger.INSTANCE.error("setMode error for " + owner.deviceAddress + ": " + error);
    }
}
