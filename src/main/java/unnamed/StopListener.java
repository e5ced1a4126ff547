package unnamed;

public final class StopListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public StopListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; STOP equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onStopPressed(keys.getInt("STOP") == 1);
            }
        }
    }
}
