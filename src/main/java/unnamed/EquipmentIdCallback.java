package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

/**
 * Keeps the equipment whose id was read as the one its Domyos equipment drives.
 */
public final class EquipmentIdCallback implements DCCompletionBlock {
    public final DomyosEquipment owner;
    public final DCEquipment equipment;

    public EquipmentIdCallback(DomyosEquipment owner, DCEquipment equipment) {
        this.owner = owner;
        this.equipment = equipment;
    }

    @Override
    public final void completed(DCEquipment dCEquipment) {
        owner.equipment = equipment;
    }
}
