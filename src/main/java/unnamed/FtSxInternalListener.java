package unnamed;

public final class FtSxInternalListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public FtSxInternalListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; FT_SX_INTERNAL equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onInternalLeftButtonPressed(keys.getInt("FT_SX_INTERNAL") == 1);
            }
        }
    }
}
