/*
 * Relays changes to the training manager's equipment callback, passing on the EQUIPMENT_STATUS
 * integer read from the manager's device session.
 */
package unnamed;

public final class EquipmentStatusListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public EquipmentStatusListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        // Both fields are read on every change, so a callback or session set on the manager later
        // is still picked up.
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the store must be set.
        if (equipmentListener != null) {
            EquipmentDataProvider store = this.owner.deviceSession;
            if (store != null) {
                equipmentListener.onEquipmentStateChanged(store.getInt("EQUIPMENT_STATUS"));
            }
        }
    }
}
