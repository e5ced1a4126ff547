package unnamed;

import com.jalrilia.equipment.Equipment;
import com.jalrilia.equipment.EquipmentCallback;

/**
 * Callbacks for one equipment record. Both handlers act only while the manager has a current
 * equipment.
 */
public final class EquipmentListener implements EquipmentCallback {
    public final DeviceManager manager;
    public final EquipmentRecord record;
    public final Equipment equipment;

    public EquipmentListener(DeviceManager manager, EquipmentRecord record, Equipment equipment) {
        this.manager = manager;
        this.record = record;
        this.equipment = equipment;
    }

    public final void onDisconnected() {
        if (manager.currentEquipment != null) {
            boolean enabled = record.enabled;
        }
    }

    public final void onDataReceived(String equipmentId, String data) {
        if (manager.currentEquipment != null) {
            boolean enabled = record.enabled;
        }
    }
}
