/*
 * Equipment callback that keeps the device manager, the equipment record and the equipment it was
 * created for. Both callbacks read the record's primary-for-a-profile flag only when the manager
 * has a primary equipment.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentCallback;

public final class EquipmentListener implements EquipmentCallback {
    public final DeviceManager2 manager;
    public final EquipmentRecord record;
    public final Equipment2 equipment;

    public EquipmentListener(DeviceManager2 manager, EquipmentRecord record, Equipment2 equipment) {
        this.manager = manager;
        this.record = record;
        this.equipment = equipment;
    }

    public final void onDisconnected() {
        // With no primary equipment the callback returns without touching the record.
        if (manager.primaryEquipment != null) {
            boolean enabled = record.isPrimaryForAProfile;
        }
    }

    public final void onDataReceived(String equipmentId, String data) {
        if (manager.primaryEquipment != null) {
            boolean enabled = record.isPrimaryForAProfile;
        }
    }
}
