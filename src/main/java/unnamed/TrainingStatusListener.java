/*
 * Relays each change notice to the owning manager's callback as the training status int read from
 * its broadcastSender store; nothing is sent while either is unset.
 */
package unnamed;

public final class TrainingStatusListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public TrainingStatusListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        // Read afresh on each change, so a callback set later still gets the notices after it.
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the store must be set.
        if (equipmentListener != null) {
            RealTimeContentProvider store = this.owner.broadcastSender;
            if (store != null) {
                equipmentListener.onTrainingStateChanged(store.getInt("TRAINING_STATUS"));
            }
        }
    }
}
